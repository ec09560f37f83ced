/*
 * Click handler that closes the MusicSearchActivity it was built with, returning to the screen
 * that opened it.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

public class MusicSearchBackClickListener implements View.OnClickListener {
    public final MusicSearchActivity activity;

    public MusicSearchBackClickListener(MusicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
