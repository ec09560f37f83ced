/*
 * Butter Knife debounced click handler that forwards taps to onClickBack on the My Creation
 * screen. The base class drops rapid repeat taps, so a double tap gives one call.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.MyCreationActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back icon of the My Creation screen; the binding argument is not kept.
 */
public class MyCreationBackClickListener extends DebouncingOnClickListener {
    public final MyCreationActivity activity;

    public MyCreationBackClickListener(MyCreationActivity_ViewBinding binding, MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
