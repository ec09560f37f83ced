/*
 * Click handler that closes the AudioListActivity it was built with, returning to whichever screen
 * started it.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.AudioListActivity;

public class AudioListBackClickListener implements View.OnClickListener {
    public final AudioListActivity activity;

    public AudioListBackClickListener(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
