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
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.pause_btn, "field 'pauseBtn'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.createVideoBtn = Utils.findRequiredViewAsType(source, R.id.create_video_btn, "field 'createVideoBtn'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageButton.class);
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.loader_view, "field 'loaderView'", ProgressBar.class);
    target.playerView.setOnClickListener(v -> target.onClickVideoPlayer());
    target.shareButton.setOnClickListener(v -> target.onShareButtonTap());
    target.createVideoBtn.setOnClickListener(v -> target.onStartButtonTap());
    Utils.findRequiredView(source, R.id.close_button, "method 'onBackButtonPressed'").setOnClickListener(v -> target.onBackButtonPressed());
  }

  @Override
  public void unbind() {
  }
}
