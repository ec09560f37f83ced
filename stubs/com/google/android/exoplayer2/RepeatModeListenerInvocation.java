// Stands in for the video player's repeat-mode change notice (the listener invocation ExoPlayerImpl sends on a repeat-mode change).
package com.google.android.exoplayer2;

public class RepeatModeListenerInvocation {
    public final int repeatMode;

    public RepeatModeListenerInvocation(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void invokeListener(Player.EventListener listener) {
        listener.onRepeatModeChanged(repeatMode);
    }
}
