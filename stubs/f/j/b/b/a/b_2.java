// Stands in for the AdMob SDK's native ad loader (obfuscated f.j.b.b.a.b_2) and its builder a_2: every load delivers a placeholder ad.
package f.j.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.j.b.b.a.b.f_2;
import f.j.b.b.a.b.g_2;
import f.j.b.b.l._H;
import f.j.b.b.l.dI;

public class b_2 {
    private final a_2 builder;

    b_2(a_2 builder) {
        this.builder = builder;
    }

    /** The load succeeds when the main looper next runs. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.contentListener != null) {
                    builder.contentListener.a(new dI(builder.unitId));
                }
                if (builder.unifiedListener != null) {
                    builder.unifiedListener.a(new _H(builder.unitId));
                }
            }
        });
    }

    public static class a_2 {
        final String unitId;

        g_2.a_2 contentListener;

        f_2.a_2 unifiedListener;

        public a_2(Context context, String adUnitId) {
            this.unitId = adUnitId;
        }

        public void a(g_2.a_2 listener) {
            contentListener = listener;
        }

        public void a(f_2.a_2 listener) {
            unifiedListener = listener;
        }

        /** The ad listener: loads never fail here, so it hears nothing. */
        public void a(f.j.b.b.a.a_2 listener) {
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
