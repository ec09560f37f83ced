// Stands in for the video player's adaptive track selection (AdaptiveTrackSelection) and its Factory.
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection {

    public static class Factory {
        public Factory(com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter) {
        }
    }
}
