// Stands in for the video player's track selection array (TrackSelectionArray); the stand-in never reports tracks.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
