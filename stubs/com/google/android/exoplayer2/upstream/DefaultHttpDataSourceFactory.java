// Stands in for the video player's HTTP data source factory (DefaultHttpDataSourceFactory); the stand-in fetches nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory {
    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
    }
}
