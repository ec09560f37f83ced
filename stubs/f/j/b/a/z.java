// Stands in for the video player's core (obfuscated f.j.b.a.z): its listener list, repeat mode and message handler; it decodes nothing.
package f.j.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

public class z {
    public final CopyOnWriteArrayList<n_2.a_2> h = new CopyOnWriteArrayList<>();

    /** Repeat mode: 0 off, 1 one, 2 all. Any mode but 0 loops the clip. */
    public int m;

    public final a_2 f_4 = new a_2();

    public void a(l_2 invocation) {
        for (n_2.a_2 holder : h) {
            invocation.a(holder.a);
        }
    }

    /** The playback engine; its handler runs the player's clock on the main looper. */
    public static final class a_2 {
        public final b_2 g = new b_2();
    }

    /** The engine's handler. Messages sent to it are dropped: the clock reads the repeat mode from z.m. */
    public static final class b_2 extends Handler {
        b_2() {
            super(Looper.getMainLooper());
        }

        public Message a(int what, int arg1, int arg2) {
            return obtainMessage(what, arg1, arg2);
        }
    }
}
