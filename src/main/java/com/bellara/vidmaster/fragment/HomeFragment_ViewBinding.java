/*
 * Sets five of HomeFragment's view fields from the inflated layout and clears them on unbind. The
 * spinner and the progress container are still looked up as required views, so the layout must
 * contain them, but they are kept only in locals and never stored on the fragment. Each lookup
 * fails with the quoted field name when its id is missing or of the wrong type.
 */
package com.bellara.vidmaster.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellara.vidmaster.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder
{
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source)
    {
        this.target = target;
        target.Effect_Recyclerview = Utils.findRequiredViewAsType(source, R.id.effect_recyclerview, "field 'Effect_Recyclerview'", RecyclerView.class);
        target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.rv_no_internet, "field 'noInternetLayout'", RelativeLayout.class);
        SpinKitView progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        LinearLayout progressContainer = Utils.findRequiredViewAsType(source, R.id.lv_progress_container, "field 'progressContainer'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.category_linear = Utils.findRequiredViewAsType(source, R.id.category_linear, "field 'category_linear'", LinearLayout.class);
        target.Cat_Recyclerview = Utils.findRequiredViewAsType(source, R.id.cat_recyclerview, "field 'Cat_Recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws because target is already null; only the five stored fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.Effect_Recyclerview = null;
        target.noInternetLayout = null;
        target.mSwipeRefreshLayout = null;
        target.category_linear = null;
        target.Cat_Recyclerview = null;
    }
}
