/*
 * Debounced confirm handler for AudioCutBottomFragment_popular. When the host activity is an
 * AudioListActivity, onCutSelected receives the seekbar's selected minimum truncated to an int.
 * Dismissal follows in every case, so under any other host confirm behaves like cancel.
 */
package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment_popular;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_popular_ViewBinding;
import com.bellara.vidmaster.mv_activity.AudioListActivity;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutPopularConfirmListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_popular fragment;

    public AudioCutPopularConfirmListener(AudioCutBottomFragment_popular_ViewBinding binding, AudioCutBottomFragment_popular fragment) {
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
