// Stands in for the video player's default extractors factory (DefaultExtractorsFactory); the stand-in extracts nothing.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory implements ExtractorsFactory {
}
