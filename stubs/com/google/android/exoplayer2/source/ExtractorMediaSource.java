// Stands in for the video player's file/stream media source (ExtractorMediaSource); it keeps the uri and reads nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

public class ExtractorMediaSource implements MediaSource {
    public final Uri uri;

    /** dataSourceFactory is a DefaultDataSourceFactory or DefaultHttpDataSourceFactory; it and the rest go unused. */
    public ExtractorMediaSource(Uri uri, Object dataSourceFactory, com.google.android.exoplayer2.extractor.ExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
