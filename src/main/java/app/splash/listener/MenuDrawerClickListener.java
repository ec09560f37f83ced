/*
 * Butter Knife debounced click handler for the main screen's menu icon. The base class drops rapid
 * repeat taps before doClick runs.
 */
package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding argument is not kept; only the activity is.
 */
public class MenuDrawerClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public MenuDrawerClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All drawer behaviour lives in MainActivity; this class only forwards the tap.
        activity.onClickMenuDrawer();
    }
}
