package app.splash.listener;

import android.view.View;

import com.bellara.vidmaster.mv_activity.SaveVideoActivity;
import com.bellara.vidmaster.mv_activity.SaveVideoActivity_ViewBinding;

import d.a.b_2;

public class InstagramClickListener extends b_2 {
    public final SaveVideoActivity target;

    public InstagramClickListener(SaveVideoActivity_ViewBinding binding, SaveVideoActivity target) {
        this.target = target;
    }

    @Override
    public void a(View view) {
        target.onClickInstagram();
    }
}
