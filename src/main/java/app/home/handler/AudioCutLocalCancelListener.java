package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_local_ViewBinding;

import d.a.b_2;

/**
 * Cancel for the local-audio cut sheet; the binding argument is not kept.
 */
public class AudioCutLocalCancelListener extends b_2 {
    public final AudioCutBottomFragment_local fragment;

    public AudioCutLocalCancelListener(AudioCutBottomFragment_local_ViewBinding binding, AudioCutBottomFragment_local fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Passes no value, unlike the confirm listener.
        fragment.i(false);
    }
}
