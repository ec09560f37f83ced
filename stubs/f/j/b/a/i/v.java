// Stands in for the video player's file/stream media source (obfuscated f.j.b.a.i.v); it keeps the uri and reads nothing.
package f.j.b.a.i;

import android.net.Uri;
import android.os.Handler;

public class v implements A {
    public final Uri uri;

    /** dataSourceFactory is an f.j.b.a.m.r or f.j.b.a.m.t; it and the rest go unused. */
    public v(Uri uri, Object dataSourceFactory, f.j.b.a.e.i_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
