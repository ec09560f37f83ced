// Stands in for the video player's track group array (TrackGroupArray); the stand-in never reports tracks.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
