// Stands in for the video player's Player interface and its EventListener.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    /**
     * REPEAT_MODE_ONE (1) is not declared here, unlike ExoPlayer's Player.
     */
    int REPEAT_MODE_ALL = 2;

    /** The callbacks the screens implement: SimpleExoPlayer reports onPlayerStateChanged, RepeatModeListenerInvocation reports onRepeatModeChanged. */
    interface EventListener {
        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity(int reason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onSeekProcessed();
    }
}
