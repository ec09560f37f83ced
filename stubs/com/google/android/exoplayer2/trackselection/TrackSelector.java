// Stands in for the video player's track selector (TrackSelector); the stand-in selects no tracks.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
