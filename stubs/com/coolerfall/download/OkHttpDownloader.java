// Stands in for the download manager's OkHttp downloader (not served): opens a GET over the client.
package com.coolerfall.download;

import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader {
    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    Response open(Uri uri) throws IOException {
        return client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
    }
}
