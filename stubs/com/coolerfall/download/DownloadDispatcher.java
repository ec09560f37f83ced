// Stands in for the download manager's dispatcher (not served): a thread that downloads queued requests,
// retrying as the request says, and posts the callbacks to the main thread.
package com.coolerfall.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadDispatcher extends Thread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final DownloadRequestQueue queue;
    private final OkHttpDownloader downloader;
    private int status;

    DownloadDispatcher(DownloadRequestQueue queue, OkHttpDownloader downloader) {
        this.queue = queue;
        this.downloader = downloader;
    }

    @Override
    public void run() {
        try {
            while (true) {
                DownloadRequest request = queue.queue.take();
                for (int attempt = 0; ; attempt++) {
                    String error = download(request);
                    if (error == null) {
                        break;
                    }
                    if (attempt >= request.retryTimes) {
                        int code = status;
                        post(request, () -> request.callback.onFailure(request.id, code, error));
                        break;
                    }
                    post(request, () -> request.callback.onRetry(request.id));
                    Thread.sleep(request.retryInterval);
                }
                java.util.Set<DownloadRequest> live = queue.currentRequests; // the screen drops the set when it stops the queue
                if (live != null) {
                    live.remove(request);
                }
            }
        } catch (InterruptedException stopped) {
        }
    }

    /** One attempt: null when done or cancelled, else the error, with the HTTP status (0 if none) in status. */
    private String download(DownloadRequest request) {
        status = 0;
        File file = new File(request.destination);
        try (Response response = downloader.open(request.uri)) {
            status = response.code();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + status);
            }
            ResponseBody body = response.body();
            long total = body.contentLength(), written = 0, reported = 0;
            post(request, () -> request.callback.onStart(request.id, total));
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; !request.canceled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (total > 0 && SystemClock.uptimeMillis() - reported >= request.progressInterval) {
                        reported = SystemClock.uptimeMillis();
                        long done = written;
                        post(request, () -> request.callback.onProgress(request.id, done, total));
                    }
                }
            }
            if (!request.canceled) {
                if (total > 0) {
                    post(request, () -> request.callback.onProgress(request.id, total, total));
                }
                post(request, () -> request.callback.onSuccess(request.id, file.getPath()));
                return null;
            }
        } catch (IOException e) {
            if (!request.canceled) {
                file.delete();
                return e.toString();
            }
        }
        file.delete();
        return null;
    }

    private static void post(DownloadRequest request, Runnable call) {
        MAIN.post(() -> {
            if (!request.canceled) {
                call.run();
            }
        });
    }
}
