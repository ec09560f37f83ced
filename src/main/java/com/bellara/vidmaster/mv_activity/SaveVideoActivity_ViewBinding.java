/*
 * Connects a SaveVideoActivity to its layout. The constructor fills the activity's pause button,
 * play button, player card and PlayerView fields, then gives seven views click listeners that each
 * receive this binding and the target. unbind nulls the four fields and removes each listener by
 * finding its view again in source. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.bellara.vidmaster.mv_activity;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bellara.vidmaster.R;

import butterknife.internal.Utils;

import app.splash.listener.FacebookClickListener;
import app.splash.listener.InstagramClickListener;
import app.splash.listener.MoreClickListener;
import app.splash.listener.SaveBackClickListener;
import app.splash.listener.SaveHomeClickListener;
import app.splash.listener.VideoPlayerClickListener;
import app.splash.listener.WhatsappClickListener;

public class SaveVideoActivity_ViewBinding implements Unbinder {
  private SaveVideoActivity target;
  private View source;

  public SaveVideoActivity_ViewBinding(SaveVideoActivity target, View source) {
    this.target = target;
    this.source = source;
    // Each required lookup throws, naming the field or method in its string, when the id is
    // missing from activity_save.
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playBtn'", ImageView.class);
    target.playerCardView = Utils.findRequiredViewAsType(source, R.id.cv_player_parent, "field 'playerCardView'", CardView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.pv_video_player, "field 'playerView'", PlayerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    
    view.setOnClickListener(new SaveBackClickListener(this,target));
    // The cv_next view takes the home listener; the local view variable is reused for each
    // following lookup.
    view = Utils.findRequiredView(source, R.id.cv_next, "method 'onClickHome'");
    
    view.setOnClickListener(new SaveHomeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.bt_full_player, "method 'onClickVideoPlayer'");
    
    view.setOnClickListener(new VideoPlayerClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "method 'onClickWhatsapp'");
    
    view.setOnClickListener(new WhatsappClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onClickFacebook'");
    
    view.setOnClickListener(new FacebookClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_instagram, "method 'onClickInstagram'");
    
    view.setOnClickListener(new InstagramClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClickMore'");
    
    view.setOnClickListener(new MoreClickListener(this,target));
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, which marks the binding as used even if a
    // later line throws.
    SaveVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pauseBtn = null;
    target.playBtn = null;
    target.playerCardView = null;
    target.playerView = null;
    // Only the last button found was kept in a local variable, so each listener is removed by
    // looking up its id in source again.
    source.findViewById(R.id.iv_back).setOnClickListener(null);
    source.findViewById(R.id.cv_next).setOnClickListener(null);
    source.findViewById(R.id.bt_full_player).setOnClickListener(null);
    source.findViewById(R.id.iv_whatsapp).setOnClickListener(null);
    source.findViewById(R.id.iv_facebook).setOnClickListener(null);
    source.findViewById(R.id.iv_instagram).setOnClickListener(null);
    source.findViewById(R.id.iv_more).setOnClickListener(null);
    source = null;
  }
}
