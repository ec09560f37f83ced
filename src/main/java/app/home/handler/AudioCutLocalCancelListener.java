/*
 * Debounced cancel handler for AudioCutBottomFragment_local. A tap only dismisses the sheet and
 * reports nothing back to the host activity; the binding argument is not kept.
 */
package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutLocalCancelListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_local fragment;

    public AudioCutLocalCancelListener(AudioCutBottomFragment_local_ViewBinding binding, AudioCutBottomFragment_local fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.dismiss();
    }
}
