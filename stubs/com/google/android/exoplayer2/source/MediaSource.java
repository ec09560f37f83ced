// Stands in for the video player's media source type (MediaSource).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
