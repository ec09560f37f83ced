/*
 * Sets FavouriteFragment's three view fields from the inflated layout and clears them on unbind.
 * Utils.findRequiredViewAsType fails when an id is missing or of another type, naming the quoted
 * field in its message.
 */
package com.bellara.vidmaster.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellara.vidmaster.R;

import butterknife.internal.Utils;

public class FavouriteFragment_ViewBinding implements Unbinder {
    private FavouriteFragment target;

    public FavouriteFragment_ViewBinding(FavouriteFragment target, View source) {
        this.target = target;
        target.downloadedVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);
        target.emptyTitleText = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'emptyTitleText'", TextView.class);
        target.videoErrorView = Utils.findRequiredViewAsType(source, R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FavouriteFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.downloadedVideoRecyclerView = null;
        target.emptyTitleText = null;
        target.videoErrorView = null;
    }
}
