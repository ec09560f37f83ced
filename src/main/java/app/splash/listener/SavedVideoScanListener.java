/*
 * Media scanner callback that starts the save screen for the file that was just scanned. It passes
 * the activity's effect list and the scanned path as extras.
 */
package app.splash.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bellara.vidmaster.mv_activity.BaseActivity;
import com.bellara.vidmaster.mv_activity.SaveVideoActivity;

import app.splash.util.IntentKeys;

import org.parceler.Parcels;

/**
 * Opens the save screen once the media scanner knows the saved video.
 */
public class SavedVideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BaseActivity activity;

    public SavedVideoScanListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(activity, SaveVideoActivity.class);
        // The effect list is wrapped with Parceler, so the save screen must unwrap it with Parcels
        // under the same key.
        intent.putExtra(IntentKeys.EFFECT_KEY, Parcels.wrap(activity.effectList));
        // The path reported by the scanner is sent, not one kept by the activity.
        intent.putExtra(IntentKeys.VIDEO_PATH_KEY, path);
        activity.startActivity(intent);
    }
}
