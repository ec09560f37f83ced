// Stands in for the video player's factory (ExoPlayerFactory): newSimpleInstance(Context, TrackSelector) makes a new SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public class ExoPlayerFactory {

    /**
     * Both arguments are ignored here, while ExoPlayer uses them to build the player.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
