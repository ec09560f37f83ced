// Stands in for the video player's bandwidth meter interface (obfuscated f.j.b.a.m.f_2) and its event listener a_2.
package f.j.b.a.m;

import android.os.Handler;

public interface f_2 {
    E a();

    long b();

    void a(Handler eventHandler, a_2 eventListener);

    void a(a_2 eventListener);

    interface a_2 {
    }
}
