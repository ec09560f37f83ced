/*
 * One static slot shared by every user of the class; it is null until something assigns it.
 */
package app.splash.listener;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * The bandwidth meter the save screen's track selection is built with; none is set.
 */
public class AdaptiveTrackSelectionFactory {
    public static BandwidthMeter bandwidthMeter;
}
