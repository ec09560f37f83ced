/*
 * Handles the play control of a home dialog. It sends a like for the effect at the fragment's
 * selected position, has MainActivity play that effect's video, and then cancels the dialog.
 */
package app.home.handler;

import android.app.Dialog;
import android.view.View;

import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.mv_activity.MainActivity;

public class DialogPlayListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final Dialog dialog;

    public DialogPlayListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All three lookups call getSelectedPosition, so effectCache must still hold that index
        // when the tap arrives.
        fragment.sendLike(HomeFragment.effectCache.data.get(HomeFragment.getSelectedPosition(fragment)).getId());

        ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(HomeFragment.getSelectedPosition(fragment)), HomeFragment.effectCache.data.get(HomeFragment.getSelectedPosition(fragment)).getVedio_url());

        dialog.cancel();
    }
}
