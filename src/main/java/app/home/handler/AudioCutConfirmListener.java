/*
 * Confirms the audio cut in AudioCutBottomFragment. When the fragment sits in MusicSearchActivity,
 * it passes the range seekbar's selected start value, truncated to an int, to finishWithResult.
 */
package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_ViewBinding;
import com.bellara.vidmaster.mv_activity.MusicSearchActivity;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutConfirmListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment fragment;

    public AudioCutConfirmListener(AudioCutBottomFragment_ViewBinding binding, AudioCutBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (fragment.getActivity() instanceof MusicSearchActivity) {
            ((MusicSearchActivity) fragment.hostActivity).finishWithResult(fragment.crystalRangeSeekbar.getSelectedMinValue().intValue());
        }
        // Runs whether or not a result was sent, so confirming under any other host only closes
        // the sheet.
        fragment.dismiss();
    }
}
