/*
 * Wires a MyCreationActivity to the views under a root view. The constructor puts the video list,
 * the empty-title text and the no-video layout into the activity's fields, and sends back-button
 * clicks to a MyCreationBackClickListener. unbind undoes each of these steps. Each Utils lookup
 * throws if its id is missing from the layout.
 */
package com.bellara.vidmaster.mv_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellara.vidmaster.R;

import butterknife.internal.Utils;

import app.splash.listener.MyCreationBackClickListener;

public class MyCreationActivity_ViewBinding implements Unbinder {
  private MyCreationActivity target;
  private View source;

  public MyCreationActivity_ViewBinding(MyCreationActivity target, View source) {
    this.target = target;
    this.source = source;
    target.downloadedVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);
    target.emptyTitleText = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'emptyTitleText'", TextView.class);
    target.videoErrorView = Utils.findRequiredViewAsType(source, R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    
    view.setOnClickListener(new MyCreationBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    MyCreationActivity target = this.target;
    // target also serves as the "still bound" flag, so a second unbind throws instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.downloadedVideoRecyclerView = null;
    target.emptyTitleText = null;
    target.videoErrorView = null;
    // The back button is looked up again through source because the constructor kept no reference
    // to it.
    source.findViewById(R.id.iv_back).setOnClickListener(null);
    source = null;
  }
}
