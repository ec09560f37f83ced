/*
 * Debounced cancel handler for AudioCutBottomFragment_popular that only dismisses the sheet. No
 * value reaches the host activity, and the binding argument is ignored.
 */
package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment_popular;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_popular_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutPopularCancelListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_popular fragment;

    public AudioCutPopularCancelListener(AudioCutBottomFragment_popular_ViewBinding binding, AudioCutBottomFragment_popular fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.dismiss();
    }
}
