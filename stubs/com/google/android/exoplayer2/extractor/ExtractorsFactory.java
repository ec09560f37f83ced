// Stands in for the video player's extractors factory type (ExtractorsFactory).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
