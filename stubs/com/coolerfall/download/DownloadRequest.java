// Stands in for the download manager's request (not served).
package com.coolerfall.download;

import android.net.Uri;

public class DownloadRequest {
    int id;
    volatile boolean canceled;
    final Uri uri;
    final int retryTimes;
    final long retryInterval;
    final String destination;
    final Priority priority;
    final long progressInterval;
    final DownloadCallback callback;

    public DownloadRequest(Builder builder, Object unused) {
        uri = builder.url;
        retryTimes = builder.retryTime;
        retryInterval = builder.retryInterval;
        destination = builder.destinationFilePath;
        priority = builder.priority;
        progressInterval = builder.progressInterval;
        callback = builder.downloadCallback;
    }

    public static class Builder {
        public Uri url;
        public int retryTime = 1;
        public long retryInterval = 1000;
        public String destinationFilePath;
        public Priority priority = Priority.NORMAL;
        public long progressInterval = 100;
        /** Allowed network types; not checked here. */
        public int allowedNetworkTypes;
        public DownloadCallback downloadCallback = new DownloadCallback() {
        };
    }
}
