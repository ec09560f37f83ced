// Stands in for the download manager's callback (not served); every call arrives on the main thread.
package com.coolerfall.download;

public abstract class DownloadCallback {
    /** Started: the total size in bytes, -1 when unknown. */
    public void onStart(int downloadId, long totalBytes) {
    }

    /** A failed attempt is retried. */
    public void onRetry(int downloadId) {
    }

    public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
    }

    public void onSuccess(int downloadId, String filePath) {
    }

    public void onFailure(int downloadId, int statusCode, String errorMessage) {
    }
}
