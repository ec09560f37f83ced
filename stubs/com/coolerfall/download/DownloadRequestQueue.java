// Stands in for the download manager's request queue (not served): a priority queue served by dispatcher threads.
package f.d.a;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    /** Requests added and not finished. */
    public Set<n_2> c = ConcurrentHashMap.newKeySet();
    public j_2[] d;
    final PriorityBlockingQueue<n_2> queue = new PriorityBlockingQueue<>(11,
            (x, y) -> x.priority != y.priority ? y.priority.compareTo(x.priority) : x.id - y.id);
    private final AtomicInteger ids = new AtomicInteger();

    o(t downloader, int threads) {
        d = new j_2[threads];
        for (int i = 0; i < threads; i++) {
            d[i] = new j_2(this, downloader);
            d[i].start();
        }
    }

    int add(n_2 request) {
        request.id = ids.incrementAndGet();
        c.add(request);
        queue.add(request);
        return request.id;
    }

    void cancel(int id) {
        for (n_2 request : c) {
            if (request.id == id) {
                request.canceled = true;
                queue.remove(request);
                c.remove(request);
            }
        }
    }

    /** Cancels all requests. */
    public void a() {
        for (n_2 request : c) {
            request.canceled = true;
        }
        queue.clear();
        c.clear();
    }

    /** Stops the dispatchers. */
    public void b() {
        for (j_2 dispatcher : d) {
            dispatcher.interrupt();
        }
    }
}
