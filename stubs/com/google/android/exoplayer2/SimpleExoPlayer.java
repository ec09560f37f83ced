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

    /** One of the Player.STATE_ values. */
    public int state = Player.STATE_IDLE;

    private long positionMs;

    private long startedAt;

    private boolean running;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            running = false;
            if (player.repeatMode != Player.REPEAT_MODE_OFF || source instanceof com.google.android.exoplayer2.source.LoopingMediaSource) {
                positionMs = 0;
                resumeClock();
            } else {
                positionMs = CLIP_MS;
                setState(Player.STATE_ENDED);
            }
        }
    };

    /** Prepares the source: buffering at once, ready when the main looper next runs. */
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetState is ignored.
        source = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
        setState(Player.STATE_BUFFERING);
        player.internalPlayer.handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == Player.STATE_BUFFERING && source == mediaSource) {
                    setState(Player.STATE_READY);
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

    /**
     * windowIndex is ignored, and a seek never reports buffering: from ENDED it goes straight to
     * READY, while ExoPlayer passes through BUFFERING.
     */
    public void seekTo(int windowIndex, long position) {
        pauseClock();
        positionMs = position;
        if (state == Player.STATE_ENDED) {
            setState(Player.STATE_READY);
        } else {
            resumeClock();
        }
    }

    public void stop(boolean reset) {
        if (reset) {
            source = null;
            positionMs = 0;
        }
        setState(Player.STATE_IDLE);
    }

    public void release() {
        pauseClock();
        player.listeners.clear();
        source = null;
        state = Player.STATE_IDLE;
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
        if (state == Player.STATE_READY && playWhenReady) {
            running = true;
            startedAt = SystemClock.uptimeMillis();
            player.internalPlayer.handler.postDelayed(end, CLIP_MS - positionMs);
        }
    }
}
