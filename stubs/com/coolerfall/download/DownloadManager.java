// Stands in for the download manager (not served): adds requests to its queue and cancels them by id.
package com.coolerfall.download;

import android.content.Context;

public class DownloadManager {
    public DownloadRequestQueue downloadRequestQueue;

    public DownloadManager(Builder builder) {
        downloadRequestQueue = new DownloadRequestQueue(builder.downloader, builder.threadPoolSize);
    }

    /** Queues the request and returns its id. */
    public int add(DownloadRequest request) {
        return downloadRequestQueue.add(request);
    }

    public void cancel(int downloadId) {
        downloadRequestQueue.cancel(downloadId);
    }

    public static class Builder {
        public Context context;
        public OkHttpDownloader downloader;
        public int threadPoolSize = 3;
    }
}
