// Stands in for the video player's playback parameters (PlaybackParameters); the stand-in never reports any.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
