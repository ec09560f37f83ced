// Stands in for the download manager's request (not served).
package f.d.a;

import android.net.Uri;

public class n_2 {
    int id;
    volatile boolean canceled;
    final Uri uri;
    final int retryTimes;
    final long retryInterval;
    final String destination;
    final u priority;
    final long progressInterval;
    final b_2 callback;

    public n_2(a_2 builder, Object unused) {
        uri = builder.b;
        retryTimes = builder.c;
        retryInterval = builder.d;
        destination = builder.f_4;
        priority = builder.g;
        progressInterval = builder.h;
        callback = builder.j;
    }

    public static class a_2 {
        public Uri b;
        public int c = 1;
        public long d = 1000;
        public String f_4;
        public u g = u.NORMAL;
        public long h = 100;
        /** Allowed network types; not checked here. */
        public int i;
        public b_2 j = new b_2() {
        };
    }
}
