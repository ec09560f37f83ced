// Stands in for the AdMob SDK's interstitial ad (obfuscated f.j.b.b.a.h_2) and its loader/shower b_2: loads succeed, show reports opened then closed.
package f.j.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final b_2 a = new b_2();

    public h_2(Context context) {
    }

    /** The unit id: every unit gets the same placeholder interstitial. */
    public void a(String adUnitId) {
    }

    public void a(f.j.b.b.a.a_2 listener) {
        a.listener = listener;
    }

    public static class b_2 {
        private final Handler main = new Handler(Looper.getMainLooper());

        f.j.b.b.a.a_2 listener;

        private boolean loaded;

        public boolean a() {
            return loaded;
        }

        /** The load succeeds when the main looper next runs. */
        public void a(c_2.b_2 request) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                }
            });
        }

        /** Shows nothing: reports the ad opened and closed when the main looper next runs. */
        public void b() {
            loaded = false;
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.d();
                    listener.a();
                }
            });
        }
    }
}
