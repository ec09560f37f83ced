// Stands in for the download manager (not served): adds requests to its queue and cancels them by id.
package f.d.a;

import android.content.Context;

public class l_2 {
    public o e;

    public l_2(a_2 builder) {
        e = new o(builder.b, builder.c);
    }

    /** Queues the request and returns its id. */
    public int a(n_2 request) {
        return e.add(request);
    }

    public void cancel(int downloadId) {
        e.cancel(downloadId);
    }

    public static class a_2 {
        public Context a;
        public t b;
        public int c = 3;
    }
}
