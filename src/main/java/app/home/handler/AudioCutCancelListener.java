/*
 * Handles the cancel control of AudioCutBottomFragment. As a ButterKnife DebouncingOnClickListener
 * it drops repeat taps that come in quick succession. The binding argument is not kept.
 */
package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutCancelListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment fragment;

    public AudioCutCancelListener(AudioCutBottomFragment_ViewBinding binding, AudioCutBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Cancel only dismisses, the same closing step confirm runs last.
        fragment.dismiss();
    }
}
