/*
 * Confirms leaving the save screen. The dialog is dismissed first, and then the activity goes to
 * its main screen.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.SaveVideoActivity;

public class DialogYesClickListener implements View.OnClickListener {
    public final SaveVideoActivity activity;

    public DialogYesClickListener(SaveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissExitDialog();
        activity.goToMainActivity();
    }
}
