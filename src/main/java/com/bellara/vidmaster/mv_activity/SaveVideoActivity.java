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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import b.w.O;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.EffectList_Class;

import f.b.a.a.LogUtil;

import f.j.b.a.M;
import f.j.b.a.X;
import f.j.b.a.Z;
import f.j.b.a.n_2;
import f.j.b.a.e.e_2;
import f.j.b.a.e.i_2;
import f.j.b.a.i.A;
import f.j.b.a.i.N;
import f.j.b.a.i.y;
import f.j.b.a.k.c_2;
import f.j.b.a.k.f_2;
import f.j.b.a.k.o;
import f.j.b.a.k.r;
import f.j.b.a.m.t;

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
    public EffectList_Class effect;
    public Handler handler = new Handler();
    public CardView playerCardView;
    public Dialog exitDialog;
    public Handler h = new Handler();
    public ImageView pauseBtn;
    public ImageView playBtn;
    public r ts;
    public t dataSourceFactory;
    public i_2 extractorsFactory;
    public A mediaSource;
    public int startWindowIndex = 0;
    public PlayerView playerView;
    public X player1;
    public boolean isPlaying = true;
    public long seekPositionMs = 0;
    public String videoPath2;
    public Handler h2 = new Handler();

    /**
     * Shares the saved video with one app. The target package must have a launch intent; otherwise
     * only a toast appears.
     */
    @SuppressLint("LongLogTag")
    public void shareVideoTo(String _packagename) {
        File v_file = new File(this.videoPath2);
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared for the app, or getUriForFile throws before any check runs.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", v_file);
        if (getPackageManager().getLaunchIntentForPackage(_packagename) != null) {
            try {
                Intent whatsappIntent = new Intent("android.intent.action.SEND");
                whatsappIntent.setPackage(_packagename);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                whatsappIntent.addFlags(268435456);
                whatsappIntent.putExtra("android.intent.extra.STREAM", uri);
                whatsappIntent.setType("video/*");
                startActivity(Intent.createChooser(whatsappIntent, "Share Status"));
            } catch (Exception e) {
                LogUtil.error("", e);
            }
        } else {
            Toast.makeText(this, "Please Install This Application", 0).show();
        }
    }

    @Override
    public void onBackPressed() {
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

        shareVideo(this.videoPath2);

    }

    public void onClickVideoPlayer() {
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
        // 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON, so the screen stays awake while
        // the preview plays.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_save);
        ButterKnife.bind(this);
        getWindow().addFlags(128);

        // The effect extra is required. Its width must parse as an int, and exactly 544 selects
        // the portrait layout.
        this.effect = (EffectList_Class) Parcels.unwrap(getIntent().getParcelableExtra(IntentKeys.EFFECT_KEY));
        this.videoPath2 = getIntent().getStringExtra(IntentKeys.VIDEO_PATH_KEY);
        if (Integer.parseInt(this.effect.getWidth()) == 544) {
            // This must run after ButterKnife.bind, because it reads playerCardView.
            layoutPortraitPlayer();

        } else {
            layoutLandscapePlayer();

        }
        // Must run before any showExitDialog call, which uses exitDialog without a null check.
        setupExitDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These three handlers are cleared; pausePlayback and resumePlayback post on h.
        this.handler.removeCallbacksAndMessages(null);
        this.h2.removeCallbacksAndMessages(null);
        this.h.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Runs while player1 is still set, so the play and pause buttons update before the player
        // is released and nulled. onResume builds a fresh player.
        pausePlayback();
        X simpleExoPlayer = this.player1;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.c(false);
            this.player1.t();
            this.player1 = null;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        initializePlayer();
        // The new player plays, so the screen shows it playing.
        this.isPlaying = true;
        this.playBtn.setVisibility(View.GONE);

    }


    public void setupExitDialog() {
        this.exitDialog = new Dialog(this);
        // 1 is FEATURE_NO_TITLE. It has to be requested before setContentView.
        this.exitDialog.requestWindowFeature(1);
        this.exitDialog.setContentView(R.layout.dialog_go_back);
        // Not cancelable, so only the cancel and yes buttons close the dialog.
        this.exitDialog.setCancelable(false);
        ((Button) this.exitDialog.findViewById(R.id.bt_cancel)).setOnClickListener(new DialogCancelClickListener(this));
        ((Button) this.exitDialog.findViewById(R.id.bt_yes)).setOnClickListener(new DialogYesClickListener(this));
    }

    public void showExitDialog() {
        X simpleExoPlayer = this.player1;
        if (simpleExoPlayer != null) {
            // Stops playback without touching isPlaying or the play and pause buttons.
            simpleExoPlayer.b(false);
        }
        this.exitDialog.show();
    }

    public void dismissExitDialog() {
        Dialog dialog = this.exitDialog;
        if (dialog != null && dialog.isShowing()) {
            this.exitDialog.dismiss();
        }
    }




    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity is reused and the
        // activities above it are finished.
        intent.setFlags(67108864);
        startActivity(intent);
    }

    public void layoutLandscapePlayer() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen minus 32dp and height follows 16:9. For example, 1080 px at density
        // 3 gives 1080 - 96 = 984 wide and 984*9/16 = 553 high.
        int width = displayMetrics.widthPixels - ((int) TypedValue.applyDimension(1, 32.0f, getResources().getDisplayMetrics()));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.playerCardView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (width * 9) / 16;
        this.playerCardView.setLayoutParams(layoutParams);
    }

    public void layoutPortraitPlayer() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        // Height is the screen minus 254dp and width follows 9:16. For example, 2340 px at density
        // 3 gives 2340 - 762 = 1578 high and 1578*9/16 = 887 wide.
        int margin = (int) TypedValue.applyDimension(1, 254.0f, getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.playerCardView.getLayoutParams();
        int height = screenHeight - margin;
        layoutParams.width = (height * 9) / 16;
        layoutParams.height = height;
        this.playerCardView.setLayoutParams(layoutParams);
    }

    public void pausePlayback() {
        if (this.player1 != null) {
            this.pauseBtn.setVisibility(View.GONE);
            this.playBtn.setVisibility(View.VISIBLE);
            this.player1.b(false);
            // The controls task runs one second after the pause.
            this.h.postDelayed(new HidePlayerControlsTask(this), 1000);
        }
    }

    public void resumePlayback() {
        if (this.player1 != null) {
            this.playBtn.setVisibility(View.GONE);
            this.pauseBtn.setVisibility(View.VISIBLE);
            this.player1.b(true);
            this.h.postDelayed(new ShowPlayerControlsTask(this), 1000);
        }
    }

    public void initializePlayer() {
        try {
            this.ts = new f_2(new c_2.c_3(AdaptiveTrackSelectionFactory.bandwidthMeter));
            this.player1 = O.a(this, this.ts);
        } catch (Exception e) {
            new StringBuilder().append("exp_player").append(e.toString());
        }
        this.dataSourceFactory = new t("exoplayer_video", null);
        this.extractorsFactory = new e_2();
        Uri uri = Uri.parse(this.videoPath2);
        File file = new File(uri.toString());
        // Local files get a plain data source, anything else goes through the "exoplayer_video" factory
        if (file.exists()) {
            this.mediaSource = new f.j.b.a.i.v(uri, new f.j.b.a.m.r(this, "ua"), new e_2(), null, null);
        } else {
            this.mediaSource = new f.j.b.a.i.v(Uri.parse(this.videoPath2), this.dataSourceFactory, this.extractorsFactory, null, null);
        }
        // The view is attached before the source is prepared and playback starts.
        this.playerView.setPlayer(this.player1);
        y loopingMediaSource = new y(this.mediaSource);
        this.player1.a(loopingMediaSource, true, false);
        this.player1.b(true);
        addPlayerListener();
    }


    public void addPlayerListener() {
        X simpleExoPlayer = this.player1;
        PlayerStateListener eventListener = new PlayerStateListener();
        simpleExoPlayer.v();
        simpleExoPlayer.c.h.addIfAbsent(new n_2.a_2(eventListener));
    }

    class PlayerStateListener implements f.j.b.a.O.b_2 {
        public PlayerStateListener() {
        }

        @Override
        public void a(boolean playWhenReady, int playbackState) {
            try {
                if (SaveVideoActivity.this.player1 == null && playbackState != 1 && playbackState != 1 && playbackState == 1) {
                    SaveVideoActivity.this.seekPositionMs = 0L;
                    SaveVideoActivity.this.player1.a(SaveVideoActivity.this.startWindowIndex, SaveVideoActivity.this.seekPositionMs);
                    SaveVideoActivity.this.player1.b(true);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void a() {

        }

        @Override
        public void a(int reason) {

        }

        @Override
        public void a(M playbackParameters) {

        }

        @Override
        public void a(Z timeline, Object manifest, int reason) {

        }

        @Override
        public void a(N trackGroups, o trackSelections) {

        }

        @Override
        public void a(f.j.b.a.v error) {

        }

        @Override
        public void a(boolean isLoading) {

        }

        @Override
        public void b(int repeatMode) {

        }

        @Override
        public void b(boolean shuffleModeEnabled) {

        }
    }
}
