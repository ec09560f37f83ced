// Stands in for the video player's playback error (ExoPlaybackException); the stand-in decodes nothing and never raises it.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
