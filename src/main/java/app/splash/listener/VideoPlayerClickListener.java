/*
 * Butter Knife debounced click handler that forwards a tap on the video area to
 * onClickVideoPlayer. The base class drops rapid repeat taps, and the binding argument is ignored.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.SaveVideoActivity;
import com.bellara.vidmaster.mv_activity.SaveVideoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VideoPlayerClickListener extends DebouncingOnClickListener {
    public final SaveVideoActivity target;

    public VideoPlayerClickListener(SaveVideoActivity_ViewBinding binding, SaveVideoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickVideoPlayer();
    }
}
