// Stands in for the video player (SimpleExoPlayer): no decoding; a clock on the main looper plays every source as a clip of CLIP_MS.
package com.google.android.exoplayer2;

import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer extends BasePlayer {
    /** The length the stand-in gives every source, as it reads none. */
    public static final long CLIP_MS = 10000;

    public final ExoPlayerImpl player = new ExoPlayerImpl();

    public MediaSource source;

    public boolean playWhenReady;

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 1;

    private long positionMs;

    private long startedAt;

    private boolean running;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            running = false;
            if (player.repeatMode != 0 || source instanceof com.google.android.exoplayer2.source.LoopingMediaSource) {
                positionMs = 0;
                resumeClock();
            } else {
                positionMs = CLIP_MS;
                setState(4);
            }
        }
    };

    /** Prepares the source: buffering at once, ready when the main looper next runs. */
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
        setState(2);
        player.internalPlayer.handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == 2 && source == mediaSource) {
                    setState(3);
                }
            }
        });
    }

    public void setPlayWhenReady(boolean play) {
        if (play != playWhenReady) {
            pauseClock();
            playWhenReady = play;
            resumeClock();
            notifyState();
        }
    }

    public void seekTo(int windowIndex, long position) {
        pauseClock();
        positionMs = position;
        if (state == 4) {
            setState(3);
        } else {
            resumeClock();
        }
    }

    public void stop(boolean reset) {
        if (reset) {
            source = null;
            positionMs = 0;
        }
        setState(1);
    }

    public void release() {
        pauseClock();
        player.listeners.clear();
        source = null;
        state = 1;
    }

    /** The stand-in is only used on the main thread. */
    public void verifyApplicationThread() {
    }

    private void setState(int newState) {
        pauseClock();
        state = newState;
        resumeClock();
        notifyState();
    }

    private void notifyState() {
        for (BasePlayer.ListenerHolder holder : player.listeners) {
            holder.listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void pauseClock() {
        if (running) {
            running = false;
            positionMs += SystemClock.uptimeMillis() - startedAt;
            player.internalPlayer.handler.removeCallbacks(end);
        }
    }

    private void resumeClock() {
        if (state == 3 && playWhenReady) {
            running = true;
            startedAt = SystemClock.uptimeMillis();
            player.internalPlayer.handler.postDelayed(end, CLIP_MS - positionMs);
        }
    }
}
