// Stands in for the video player's local data source factory (obfuscated f.j.b.a.m.r); the stand-in reads no data.
package f.j.b.a.m;

import android.content.Context;

public class r {
    public r(Context context, String userAgent) {
    }
}
