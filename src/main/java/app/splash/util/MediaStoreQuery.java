/*
 * Holds the fixed column list for image queries, plus a public activity field.
 */
package app.splash.util;

import android.app.Activity;
import android.provider.MediaStore;

/**
 * The image columns that SelectImageActivity.loadAlbums reads, in its index order.
 */
public class MediaStoreQuery {
    /**
     * Order matters: indices 0 to 6 run from DATA to DATE_ADDED, so moving a column shifts every
     * index the reader uses.
     */
    public static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.DATE_ADDED};

    public Activity activity;
}
