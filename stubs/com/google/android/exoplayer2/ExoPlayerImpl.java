// Stands in for the video player's core (ExoPlayerImpl): its listener list, repeat mode and message handler; it decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerImpl {
    public final CopyOnWriteArrayList<BasePlayer.ListenerHolder> listeners = new CopyOnWriteArrayList<>();

    /** Repeat mode: 0 off, 1 one, 2 all. Any mode but 0 loops the clip. */
    public int repeatMode;

    public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal();

    public void notifyListeners(RepeatModeListenerInvocation invocation) {
        for (BasePlayer.ListenerHolder holder : listeners) {
            invocation.invokeListener(holder.listener);
        }
    }

    /** The playback engine; its handler runs the player's clock on the main looper. */
    public static final class ExoPlayerImplInternal {
        public final HandlerWrapper handler = new HandlerWrapper();
    }

    /** The engine's handler. Messages sent to it are dropped: the clock reads the repeat mode from ExoPlayerImpl.repeatMode. */
    public static final class HandlerWrapper extends Handler {
        HandlerWrapper() {
            // Runs on the main looper here, whereas ExoPlayer's internal player runs its handler
            // on a separate playback thread.
            super(Looper.getMainLooper());
        }
    }
}
