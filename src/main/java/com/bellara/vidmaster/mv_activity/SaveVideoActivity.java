/*
 * Plays a just-saved video in a looping ExoPlayer, toggles play and pause, shares the file to a
 * chosen app, and leads back to MainActivity. onCreate reads the effect and the video path from
 * the intent, sizes the player card from the effect width, and builds the exit dialog. onResume
 * creates a new player through initializePlayer, and onPause pauses, stops and releases it, so
 * player is null from onPause until the next onResume. pausePlayback and resumePlayback swap the
 * play and pause buttons, set playWhenReady, and post a task on controlsHandler one second later;
 * onDestroy clears that handler.
 */
package com.bellara.vidmaster.mv_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.EffectList_Class;

import f.b.a.a.LogUtil;

import app.splash.listener.AdaptiveTrackSelectionFactory;
import app.splash.listener.DialogCancelClickListener;
import app.splash.listener.DialogYesClickListener;
import app.splash.listener.HidePlayerControlsTask;
import app.splash.listener.ShowPlayerControlsTask;
import app.splash.util.IntentKeys;

import org.parceler.Parcels;

import java.io.File;

@SuppressLint("ResourceType")
public class SaveVideoActivity extends BaseActivity {
    /**
     * Unwrapped from the intent in onCreate; its width alone picks the portrait or landscape
     * player size.
     */
    public EffectList_Class effect;
    public Handler handler = new Handler();
    public CardView playerCardView;
    /**
     * Built once in onCreate by setupExitDialog; showExitDialog expects it to exist already.
     */
    public Dialog exitDialog;
    public Handler controlsHandler = new Handler();
    public ImageView pauseBtn;
    public ImageView playBtn;
    public TrackSelector trackSelector;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public ExtractorsFactory extractorsFactory;
    public MediaSource mediaSource;
    public int startWindowIndex = 0;
    public PlayerView playerView;
    /**
     * Non-null only from initializePlayer in onResume until the release in onPause.
     */
    public SimpleExoPlayer player;
    /**
     * Holds the state the toggle in onClickVideoPlayer last chose; onResume sets it to true
     * because the new player starts playing.
     */
    public boolean isPlaying = true;
    public long seekPositionMs = 0;
    /**
     * Path of the saved video from the intent; it is used as a File path for sharing and parsed as
     * a Uri for playback.
     */
    public String savedVideoPath;
    public Handler h2 = new Handler();

    @SuppressLint("LongLogTag")
    public void shareVideoTo(String packageName) {
        File videoFile = new File(this.savedVideoPath);
        // The authority is the application id plus ".provider", so it must match a provider
        // declared for this package.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);
        // A launch intent serves as the test that the target app is installed.
        if (getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setPackage(packageName);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.setType("video/*");
                // setPackage limits the send intent to one app, so the chooser offers only that
                // app; exceptions from starting it are logged.
                startActivity(Intent.createChooser(shareIntent, "Share Status"));
            } catch (Exception e) {
                LogUtil.error("", e);
            }
        } else {
            Toast.makeText(this, "Please Install This Application", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes straight to MainActivity, without the confirmation that the
        // on-screen back button shows through onClickBack.
        goToMainActivity();
    }

    public void onClickBack() {
        showExitDialog();

    }

    public void onClickFacebook() {
        shareVideoTo("com.facebook.katana");
    }

    public void onClickHome() {
        goToMainActivity();
    }

    public void onClickInstagram() {
        shareVideoTo("com.instagram.android");
    }

    public void onClickMore() {

        // Unlike the three app buttons, this passes only the path and names no target package.
        shareVideo(this.savedVideoPath);

    }

    public void onClickVideoPlayer() {
        // The branch follows isPlaying, and the flag is then flipped, so taps alternate between
        // pause and resume.
        if (this.isPlaying) {
            pausePlayback();
        } else {
            resumePlayback();
        }
        this.isPlaying = !this.isPlaying;


    }

    public void onClickWhatsapp() {
        shareVideoTo("com.whatsapp");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);
        ButterKnife.bind(this);
        // Keeps the display awake while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both extras are needed: effect is dereferenced two lines below and the path is used when
        // the player is built.
        this.effect = Parcels.unwrap(getIntent().getParcelableExtra(IntentKeys.EFFECT_KEY));
        this.savedVideoPath = getIntent().getStringExtra(IntentKeys.VIDEO_PATH_KEY);
        // A width of exactly 544 selects the portrait card and any other number selects landscape;
        // a width that is not numeric throws NumberFormatException here.
        if (Integer.parseInt(this.effect.getWidth()) == 544) {
            layoutPortraitPlayer();

        } else {
            layoutLandscapePlayer();

        }
        // Built here once so that every later back tap reuses the same dialog.
        setupExitDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These three handlers are cleared; pausePlayback and resumePlayback post on controlsHandler.
        this.handler.removeCallbacksAndMessages(null);
        this.h2.removeCallbacksAndMessages(null);
        this.controlsHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Runs while player is still set, so the play and pause buttons update before the player
        // is released and nulled. onResume builds a fresh player.
        pausePlayback();
        SimpleExoPlayer simpleExoPlayer = this.player;
        if (simpleExoPlayer != null) {
            // Stopped and then released; setting player to null afterwards makes pausePlayback,
            // resumePlayback and showExitDialog skip the player until onResume builds a new one.
            simpleExoPlayer.stop(false);
            this.player.release();
            this.player = null;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new player is built on every resume, matching the release in onPause.
        initializePlayer();
        // The new player plays, so the screen shows it playing.
        this.isPlaying = true;
        // Only playBtn is hidden here; pauseBtn keeps the visibility the last pausePlayback or
        // resumePlayback call gave it.
        this.playBtn.setVisibility(View.GONE);

    }


    public void setupExitDialog() {
        this.exitDialog = new Dialog(this);
        // The feature has to be requested before setContentView.
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exitDialog.setContentView(R.layout.dialog_go_back);
        // Back presses and outside taps cannot close the dialog, so only the bt_cancel and bt_yes
        // listeners lead out of it.
        this.exitDialog.setCancelable(false);
        this.exitDialog.findViewById(R.id.bt_cancel).setOnClickListener(new DialogCancelClickListener(this));
        this.exitDialog.findViewById(R.id.bt_yes).setOnClickListener(new DialogYesClickListener(this));
    }

    public void showExitDialog() {
        // Pauses the player directly instead of calling pausePlayback, so the buttons, isPlaying
        // and controlsHandler are left unchanged.
        SimpleExoPlayer simpleExoPlayer = this.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
        this.exitDialog.show();
    }

    public void dismissExitDialog() {
        // Does nothing if the dialog was never built or is not showing.
        Dialog dialog = this.exitDialog;
        if (dialog != null && dialog.isShowing()) {
            this.exitDialog.dismiss();
        }
    }




    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // An existing MainActivity is reused and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void layoutLandscapePlayer() {
        // The card is the screen width minus 32dp, at 16:9; for example, a 1080 px screen at
        // density 3 loses 96 px, giving 984 × 553 (984×9/16 = 553.5, truncated).
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, getResources().getDisplayMetrics()));
        // The cast requires the card's parent to supply margin layout params, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.playerCardView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (width * 9) / 16;
        this.playerCardView.setLayoutParams(layoutParams);
    }

    public void layoutPortraitPlayer() {
        // The card is the screen height minus 254dp, at 9:16; for example, 2340 px at density 3
        // loses 762 px, giving a height of 1578 and a width of 1578×9/16 = 887.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 254.0f, getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.playerCardView.getLayoutParams();
        int height = screenHeight - margin;
        layoutParams.width = (height * 9) / 16;
        layoutParams.height = height;
        this.playerCardView.setLayoutParams(layoutParams);
    }

    public void pausePlayback() {
        // Nothing happens while player is null, as between onPause and onResume.
        if (this.player != null) {
            this.pauseBtn.setVisibility(View.GONE);
            this.playBtn.setVisibility(View.VISIBLE);
            this.player.setPlayWhenReady(false);
            // Each call posts its own task, so quick repeated taps queue one delayed task each.
            this.controlsHandler.postDelayed(new HidePlayerControlsTask(this), 1000);
        }
    }

    public void resumePlayback() {
        if (this.player != null) {
            this.playBtn.setVisibility(View.GONE);
            this.pauseBtn.setVisibility(View.VISIBLE);
            this.player.setPlayWhenReady(true);
            // Mirrors pausePlayback: the buttons swap back and a ShowPlayerControlsTask follows
            // one second later.
            this.controlsHandler.postDelayed(new ShowPlayerControlsTask(this), 1000);
        }
    }

    public void initializePlayer() {
        // An exception while creating the player is caught without rethrowing, and the lines below
        // still run.
        try {
            this.trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(AdaptiveTrackSelectionFactory.bandwidthMeter));
            this.player = ExoPlayerFactory.newSimpleInstance(this, this.trackSelector);
        } catch (Exception e) {
            new StringBuilder().append("exp_player").append(e.toString());
        }
        this.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
        this.extractorsFactory = new DefaultExtractorsFactory();
        Uri uri = Uri.parse(this.savedVideoPath);
        File file = new File(uri.toString());
        // Local files get a plain data source, anything else goes through the "exoplayer_video" factory
        if (file.exists()) {
            this.mediaSource = new ExtractorMediaSource(uri, new DefaultDataSourceFactory(this, "ua"), new DefaultExtractorsFactory(), null, null);
        } else {
            this.mediaSource = new ExtractorMediaSource(Uri.parse(this.savedVideoPath), this.dataSourceFactory, this.extractorsFactory, null, null);
        }
        this.playerView.setPlayer(this.player);
        // Wrapping the source in LoopingMediaSource makes the video repeat without end.
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(this.mediaSource);
        // resetPosition is true, so each new player starts from the default position instead of
        // where the old one stopped.
        this.player.prepare(loopingMediaSource, true, false);
        this.player.setPlayWhenReady(true);
        // The listener is attached only after the player is prepared and set to play.
        addPlayerListener();
    }


    public void addPlayerListener() {
        // Must run after initializePlayer has set player; with a null player the next calls throw
        // NullPointerException.
        SimpleExoPlayer simpleExoPlayer = this.player;
        PlayerStateListener eventListener = new PlayerStateListener();
        simpleExoPlayer.verifyApplicationThread();
        // The listener is added straight to the inner player's listener list with addIfAbsent,
        // wrapped in a BasePlayer.ListenerHolder.
        simpleExoPlayer.player.listeners.addIfAbsent(new BasePlayer.ListenerHolder(eventListener));
    }

    /**
     * Only onPlayerStateChanged has a body; every other callback is empty.
     */
    class PlayerStateListener implements Player.EventListener {
        public PlayerStateListener() {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Any exception thrown in the body is caught and discarded, so it never reaches the
            // player.
            try {
                if (SaveVideoActivity.this.player == null && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_IDLE && playbackState == Player.STATE_IDLE) {
                    SaveVideoActivity.this.seekPositionMs = 0L;
                    SaveVideoActivity.this.player.seekTo(SaveVideoActivity.this.startWindowIndex, SaveVideoActivity.this.seekPositionMs);
                    SaveVideoActivity.this.player.setPlayWhenReady(true);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onSeekProcessed() {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }
    }
}
