package app.home.handler;

import android.view.View;

import com.bellara.vidmaster.fragment.AudioCutBottomFragment;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_ViewBinding;

import d.a.b_2;

/**
 * The binding argument is not kept; only the fragment is.
 */
public class AudioCutCancelListener extends b_2 {
    public final AudioCutBottomFragment fragment;

    public AudioCutCancelListener(AudioCutBottomFragment_ViewBinding binding, AudioCutBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Cancel only runs i(false), the same closing step confirm runs last.
        fragment.i(false);
    }
}
