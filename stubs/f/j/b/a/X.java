// Stands in for the video player (obfuscated f.j.b.a.X): no decoding; a clock on the main looper plays every source as a clip of CLIP_MS.
package f.j.b.a;

import android.os.SystemClock;

import f.j.b.a.i.A;

public class X extends n_2 {
    /** The length the stand-in gives every source, as it reads none. */
    public static final long CLIP_MS = 10000;

    public final z c = new z();

    public A source;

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
            if (c.m != 0 || source instanceof f.j.b.a.i.y) {
                positionMs = 0;
                resumeClock();
            } else {
                positionMs = CLIP_MS;
                setState(4);
            }
        }
    };

    /** Prepares the source: buffering at once, ready when the main looper next runs. */
    public void a(final A mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
        setState(2);
        c.f_4.g.post(new Runnable() {
            @Override
            public void run() {
                if (state == 2 && source == mediaSource) {
                    setState(3);
                }
            }
        });
    }

    public void b(boolean play) {
        if (play != playWhenReady) {
            pauseClock();
            playWhenReady = play;
            resumeClock();
            notifyState();
        }
    }

    public void a(int windowIndex, long position) {
        pauseClock();
        positionMs = position;
        if (state == 4) {
            setState(3);
        } else {
            resumeClock();
        }
    }

    public void c(boolean reset) {
        if (reset) {
            source = null;
            positionMs = 0;
        }
        setState(1);
    }

    public void t() {
        pauseClock();
        c.h.clear();
        source = null;
        state = 1;
    }

    /** The stand-in is only used on the main thread. */
    public void v() {
    }

    private void setState(int newState) {
        pauseClock();
        state = newState;
        resumeClock();
        notifyState();
    }

    private void notifyState() {
        for (n_2.a_2 holder : c.h) {
            holder.a.a(playWhenReady, state);
        }
    }

    private void pauseClock() {
        if (running) {
            running = false;
            positionMs += SystemClock.uptimeMillis() - startedAt;
            c.f_4.g.removeCallbacks(end);
        }
    }

    private void resumeClock() {
        if (state == 3 && playWhenReady) {
            running = true;
            startedAt = SystemClock.uptimeMillis();
            c.f_4.g.postDelayed(end, CLIP_MS - positionMs);
        }
    }
}
