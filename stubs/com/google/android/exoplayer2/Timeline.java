// Stands in for the video player's timeline (Timeline); the stand-in never reports one.
package com.google.android.exoplayer2;

public class Timeline {
}
