// Stands in for the download manager's request queue (not served): a priority queue served by dispatcher threads.
package com.coolerfall.download;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {
    /** Requests added and not finished. */
    public Set<DownloadRequest> currentRequests = ConcurrentHashMap.newKeySet();
    public DownloadDispatcher[] dispatchers;
    final PriorityBlockingQueue<DownloadRequest> queue = new PriorityBlockingQueue<>(11,
            (x, y) -> x.priority != y.priority ? y.priority.compareTo(x.priority) : x.id - y.id);
    private final AtomicInteger ids = new AtomicInteger();

    DownloadRequestQueue(OkHttpDownloader downloader, int threads) {
        dispatchers = new DownloadDispatcher[threads];
        for (int i = 0; i < threads; i++) {
            dispatchers[i] = new DownloadDispatcher(this, downloader);
            dispatchers[i].start();
        }
    }

    int add(DownloadRequest request) {
        request.id = ids.incrementAndGet();
        currentRequests.add(request);
        queue.add(request);
        return request.id;
    }

    void cancel(int id) {
        for (DownloadRequest request : currentRequests) {
            if (request.id == id) {
                request.canceled = true;
                queue.remove(request);
                currentRequests.remove(request);
            }
        }
    }

    /** Cancels all requests. */
    public void cancelAll() {
        for (DownloadRequest request : currentRequests) {
            request.canceled = true;
        }
        queue.clear();
        currentRequests.clear();
    }

    /** Stops the dispatchers. */
    public void stop() {
        for (DownloadDispatcher dispatcher : dispatchers) {
            dispatcher.interrupt();
        }
    }
}
