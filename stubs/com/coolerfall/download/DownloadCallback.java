// Stands in for the download manager's callback (not served); every call arrives on the main thread.
package f.d.a;

public abstract class b_2 {
    /** Started: the total size in bytes, -1 when unknown. */
    public void a(int downloadId, long totalBytes) {
    }

    /** A failed attempt is retried. */
    public void a(int downloadId) {
    }

    public void a(int downloadId, long bytesWritten, long totalBytes) {
    }

    public void a(int downloadId, String filePath) {
    }

    public void a(int downloadId, int statusCode, String errorMessage) {
    }
}
