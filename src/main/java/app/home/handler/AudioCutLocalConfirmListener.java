/*
 * Debounced confirm handler for AudioCutBottomFragment_local. When the fragment's activity is an
 * AudioListActivity, the seekbar's selected start value, truncated to an int, goes to the
 * fragment's audioListActivity through onCutSelected. The sheet is then dismissed whatever the
 * host is.
 */
package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local_ViewBinding;
import com.bellara.vidmaster.mv_activity.AudioListActivity;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutLocalConfirmListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_local fragment;

    public AudioCutLocalConfirmListener(AudioCutBottomFragment_local_ViewBinding binding, AudioCutBottomFragment_local fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (fragment.getActivity() instanceof AudioListActivity) {
            fragment.audioListActivity.onCutSelected(fragment.crystalRangeSeekbar.getSelectedMinValue().intValue());
        }
        fragment.dismiss();
    }
}
