/*
 * Connects the player screen's views to their fields and four taps to its handlers, then undoes
 * the wiring. The constructor looks up every field in the source view, failing at once on a
 * missing or mistyped view. It then attaches listeners to three of those fields and to the close
 * button, which has no field. unbind runs once only: it clears the listeners while the fields
 * still point at the views, then nulls the fields and finally the source.
 */
package com.bellara.vidmaster.mv_activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bellara.vidmaster.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds the player screen's @BindView fields and @OnClick methods.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;
  private View source;

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;
    this.source = source;
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.pause_btn, "field 'pauseBtn'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.createVideoBtn = Utils.findRequiredViewAsType(source, R.id.create_video_btn, "field 'createVideoBtn'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageButton.class);
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.loader_view, "field 'loaderView'", ProgressBar.class);
    // These listeners go on the fields that were just filled, so the lookups above must come
    // first.
    target.playerView.setOnClickListener(v -> target.onClickVideoPlayer());
    target.shareButton.setOnClickListener(v -> target.onShareButtonTap());
    target.createVideoBtn.setOnClickListener(v -> target.onStartButtonTap());
    // The close button is looked up here only to wire its tap; unbind finds it again through
    // source.
    Utils.findRequiredView(source, R.id.close_button, "method 'onBackButtonPressed'").setOnClickListener(v -> target.onBackButtonPressed());
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second call throws, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are cleared before the fields are nulled below; in the other order, these calls
    // would hit null.
    target.playerView.setOnClickListener(null);
    target.shareButton.setOnClickListener(null);
    target.createVideoBtn.setOnClickListener(null);
    target.pauseBtn = null;
    target.playBtn = null;
    target.playerView = null;
    target.createVideoBtn = null;
    target.lottieAnimationView = null;
    target.shareButton = null;
    target.loaderView = null;
    // source is still needed here, so it is released only after this line.
    source.findViewById(R.id.close_button).setOnClickListener(null);
    source = null;
  }
}
