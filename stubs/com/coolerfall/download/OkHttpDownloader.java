// Stands in for the download manager's OkHttp downloader (not served): opens a GET over the client.
package f.d.a;

import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class t {
    private final OkHttpClient client;

    public t(OkHttpClient client) {
        this.client = client;
    }

    Response a(Uri uri) throws IOException {
        return client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
    }
}
