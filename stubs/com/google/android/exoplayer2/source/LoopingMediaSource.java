// Stands in for the video player's looping media source (LoopingMediaSource): the player loops it.
package com.google.android.exoplayer2.source;

public class LoopingMediaSource implements MediaSource {
    public final MediaSource childSource;

    public LoopingMediaSource(MediaSource source) {
        this.childSource = source;
    }
}
