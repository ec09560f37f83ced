/*
 * Plays an effect's preview video on a looping ExoPlayer, and lets the user either share an MP4
 * copy of it or download and unpack the effect's asset before moving on to selectImages. onResume
 * builds the player and an OkHttp-backed DownloadManager unless selectImageRequested is set.
 * onPause releases the player and drops the downloader, so each resume starts both from nothing.
 * The static videoFileName links three things: the share file under VideocallyEffect, the download
 * destination and the unpacked effects folder. During the effect download, a dialog shows progress
 * and, when the first ad setting enables ads, a native ad from AdMob or Facebook Audience Network.
 */
package com.bellara.vidmaster.mv_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.splash.util.FileHelper;
import app.video.player.callbacks.AdmobAdListener;
import app.video.player.callbacks.CancelDownloadListener;
import app.video.player.callbacks.ContentAdLoadedListener;
import app.video.player.callbacks.DownloadScanListener;
import app.video.player.callbacks.FacebookNativeAdListener;
import app.video.player.callbacks.PausePlaybackRunnable;
import app.video.player.callbacks.ResumePlaybackRunnable;
import app.video.player.callbacks.ShareScanListener;
import app.video.player.callbacks.ThumbnailTarget;
import app.video.player.constants.IntentKeys;
import f.l.a.database.DatabaseHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadDispatcher;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.DownloadRequestQueue;
import com.coolerfall.download.OkHttpDownloader;
import com.coolerfall.download.Preconditions;
import com.coolerfall.download.Priority;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RepeatModeListenerInvocation;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.NativeAdImageImpl;
import com.google.android.gms.internal.ads.NativeContentAdImpl;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.modalclass.DownloadClass;
import com.j256.ormlite.dao.Dao;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import okhttp3.OkHttpClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

@SuppressLint("ResourceType")
public class VideoPlayActivity extends BaseActivity{

    /**
     * Static, so every instance of the screen shares one value. The constructor blanks it, and
     * LoadFileNameTask later sets it from the effect's asset URL.
     */
    public static String videoFileName;

    @BindView(R.id.pause_btn)
    public ImageView pauseBtn;

    @BindView(R.id.play_btn)
    public ImageView playBtn;

    @BindView(R.id.player_view)
    public PlayerView playerView;

    @BindView(R.id.create_video_btn)
    public RelativeLayout createVideoBtn;

    @BindView(R.id.animation_view)
    public LottieAnimationView lottieAnimationView;

    @BindView(R.id.share_button)
    public ImageButton shareButton;

    @BindView(R.id.loader_view)
    public ProgressBar loaderView;

    /**
     * Created by onCreateDialog(1) on the first showDialog(1). VideoDownloadTask then moves its
     * bar through onProgressUpdate.
     */
    public ProgressDialog progressDialog;

    /**
     * Set by VideoDownloadTask as soon as the output file is opened. onPostExecute reads it back
     * to run the media scan.
     */
    public String mediaPath;

    /**
     * Starts as the intent's VIDEO_URL. When an effect item is present, onResume replaces it with
     * the effect's preview URL. The same value feeds both the player source and the share
     * download.
     */
    public String videoUrl = "";

    public SimpleExoPlayer player;

    public TrackSelector trackSelector;

    /**
     * Together with playbackPositionMs, read only by the STATE_ENDED branch of
     * PlayerEventListener, which uses them to seek back to the start.
     */
    public int currentWindowIndex = 0;

    public long playbackPositionMs = 0;

    /**
     * Starts true because initializePlayer calls player.setPlayWhenReady(true); onClickVideoPlayer flips it on
     * every tap, even when player is null.
     */
    public boolean playing = true;

    public EffectList_Class effectItem;

    public MediaSource mediaSource;

    public DefaultHttpDataSourceFactory mediaDataSourceFactory;

    public ExtractorsFactory extractorsFactory;

    /**
     * A latch: the create and share buttons are revealed only on the first STATE_READY for an
     * effect. Later READY states only hide the loader.
     */
    public boolean playerReady = false;

    /**
     * Neither handler is posted to here; onDestroy still clears both of any pending callbacks and
     * messages.
     */
    public Handler mainHandler = new Handler();

    public Handler delayedHandler = new Handler();

    /**
     * Built in onResume and set to null in onPause. startDownload reads it through a local copy.
     */
    public DownloadManager downloader;

    /**
     * Set when startDownload shows the dialog. onPause checks it to decide whether to dismiss the
     * dialog.
     */
    public boolean downloadInProgress = false;

    public Dialog downloadDialog;

    public RoundedHorizontalProgressBar downloadProgressBar;

    /**
     * Holds the percentage of the previous progress callback, so each bar animation starts where
     * the last one ended.
     */
    public int lastDownloadPercent = 0;

    /**
     * The id that downloader.add returned for the current effect download.
     */
    public int downloadRequestId;

    public com.google.android.gms.ads.AdLoader.Builder admobAdLoaderBuilder;

    public LinearLayout adContainer;

    public LinearLayout adUnitView;

    public NativeAd facebookNativeAd;

    public VideoPlayActivity() {
        // The shared file name is reset whenever a new screen is created
        videoFileName = "";
    }

    /**
     * Goes through exitActivity so playback is paused before the screen finishes.
     */
    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * The order matters. The fullscreen flag is set before the layout is inflated, and ButterKnife
     * binds the views before the Lottie view is used. effectItem must be unwrapped before
     * setupDownloadDialog, which builds nothing while it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // effectItem stays null when no effect is passed. Later code treats null as playing
        // videoUrl alone, with no create or share buttons.
        effectItem = Parcels.unwrap(getIntent().getParcelableExtra(IntentKeys.EFFECT_ITEM));
        videoUrl = getIntent().getStringExtra(IntentKeys.VIDEO_URL);
        // Only the first ad config entry is ever read; an empty adSettings makes get(0) throw
        // here.
        MobileAds.initialize(this, Splash_Screen.adSettings.get(0).admobAppId);

        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);

        setupDownloadDialog();

        if (effectItem != null) {
            // The effect thumbnail is loaded as a Bitmap and delivered to ThumbnailTarget, which
            // receives this activity.
            RequestBuilder<Bitmap> videoRequest = Glide.with(VideoPlayActivity.this).asBitmap();
            videoRequest = videoRequest.load(effectItem.getThumb_image());
            videoRequest.into(new ThumbnailTarget(VideoPlayActivity.this));
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please Wait Video Downloading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    /**
     * Builds the effect download dialog once, in onCreate. The ad network is chosen by matching
     * the first ad setting's adNetwork exactly against "admob" or "fb"; any other value, or ads
     * disabled, loads no ad. The name, progress bar and cancel button are wired up in every case.
     */
    public void setupDownloadDialog() {
        if (effectItem != null) {
            downloadDialog = new Dialog(VideoPlayActivity.this);
            downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            downloadDialog.setContentView(R.layout.download_dialog);
            if ((Splash_Screen.adSettings.get(0).adsEnabled)) {
                if (Splash_Screen.adSettings.get(0).adNetwork.equals("admob")) {
                    admobAdLoaderBuilder = new com.google.android.gms.ads.AdLoader.Builder(
                            VideoPlayActivity.this, Splash_Screen.adSettings.get(0).admobNativeId);
                    admobAdLoaderBuilder.forContentAd(new
                            ContentAdLoadedListener(VideoPlayActivity.this));
                    com.google.android.gms.ads.AdLoader.Builder builder = admobAdLoaderBuilder;
                    builder.withAdListener(new AdmobAdListener(VideoPlayActivity.this));
                    // One AdMob content ad is requested. ContentAdLoadedListener and
                    // AdmobAdListener both receive this activity.
                    builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                } else if (Splash_Screen.adSettings.get(0).adNetwork.equals("fb")) {
                    // The dialog is handed to the Facebook listener so the loaded ad can be placed
                    // inside it.
                    Dialog dialog = downloadDialog;
                    facebookNativeAd = new NativeAd(VideoPlayActivity.this.getApplicationContext(),Splash_Screen.adSettings.get(0).fbNativeId);
                    facebookNativeAd.setAdListener(new FacebookNativeAdListener(VideoPlayActivity.this, dialog));
                    facebookNativeAd.loadAd();
                }
            }
            // With both flags off, tapping outside or pressing back cannot close the dialog; only
            // its own cancel button, handled by CancelDownloadListener, can.
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            TextView name = downloadDialog.findViewById(R.id.tv_effect_name);
            name.setText(effectItem.getName());
            downloadProgressBar = downloadDialog.findViewById(R.id.rh_progress_bar);
            Button cancelDownloadBtn = downloadDialog.findViewById(R.id.bt_cancel);
            cancelDownloadBtn.setOnClickListener(new CancelDownloadListener(VideoPlayActivity.this));
        }
    }

    /**
     * Downloads url[0] to VideocallyEffect/<videoFileName>.mp4 under external storage and returns
     * that path, or null when the download fails; a partly written file is then deleted.
     */
    public class VideoDownloadTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... url) {
            int count;
            try {
                URL videoUrl = new URL(url[0]);
                URLConnection connection = videoUrl.openConnection();
                // This connection is used only for its content length. The body is read through a
                // second connection that openStream opens.
                connection.connect();
                File directory = new File(Environment.getExternalStorageDirectory() +
                        File.separator + "VideocallyEffect");
                if (!directory.exists()) {
                    // mkdir creates only this last folder, so the external storage root must
                    // already exist.
                    directory.mkdir();
                }
                int fileLength = connection.getContentLength();
                InputStream is = new BufferedInputStream(videoUrl.openStream());
                OutputStream os = new FileOutputStream(Environment.getExternalStorageDirectory() +
                        File.separator + "VideocallyEffect/" + videoFileName + ".mp4");
                mediaPath = Environment.getExternalStorageDirectory() +
                        File.separator + "VideocallyEffect/" + videoFileName + ".mp4";
                byte[] buffer = new byte[1024];
                long total = 0;
                while ((count = is.read(buffer)) != -1) {
                    total += count;
                    // The multiplication is done in long before dividing, so large files do not
                    // overflow. For example, 30,000,000 bytes times 100 is 3,000,000,000, above
                    // the int limit, and over a 60,000,000-byte file that step reports 50.
                    publishProgress("" + (int) ((total * 100) / fileLength));
                    os.write(buffer, 0, count);
                }
                os.flush();
                os.close();
                is.close();
                return mediaPath;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // The delete targets the same path the stream wrote to, so a copy cut off partway
                // is removed.
                new File(Environment.getExternalStorageDirectory() +
                        File.separator + "VideocallyEffect/" + videoFileName + ".mp4").delete();
            }
            return null;
        }

        @Override
        public void onPostExecute(String path) {
            super.onPostExecute(path);
            dismissDialog(1);
            if (path == null) {
                Toast.makeText(VideoPlayActivity.this, "The video could not be downloaded", Toast.LENGTH_SHORT).show();
                return;
            }

            MediaScannerConnection.scanFile(VideoPlayActivity.this, new String[]{mediaPath}, new String[]{"*/*"},
                    new DownloadScanListener(VideoPlayActivity.this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(1);
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }

    /**
     * Needs a non-null player. initializePlayer calls it only after the player has been created,
     * prepared and set to repeat.
     */
    public void attachPlayerListener() {
        PlayerEventListener eventListener = new PlayerEventListener();
        SimpleExoPlayer exoPlayer = player;
        // Registers the listener directly on the player's listener list
        exoPlayer.verifyApplicationThread();
        exoPlayer.player.listeners.addIfAbsent(new BasePlayer.ListenerHolder(eventListener));
    }

    @OnClick(R.id.player_view)
    public void onClickVideoPlayer() {
        if (playing) {
            pausePlayback();
        } else {
            resumePlayback();
        }
        playing = !playing;
    }

    @OnClick(R.id.share_button)
    public void onShareButtonTap() {
        if (hasStoragePermission()) {
            clearTempFiles();
            File videoFile = new File(Environment.getExternalStorageDirectory() +
                    File.separator + "VideocallyEffect/" + videoFileName + ".mp4");
            if (isFileDownloaded(videoFile)) {
                MediaScannerConnection.scanFile(this, new String[]{videoFile.getAbsolutePath()}, new String[]{"*/*"},
                        new ShareScanListener(this));
            } else {
                new VideoDownloadTask().execute(videoUrl);
            }
        } else {
            Toast.makeText(this, getString(R.string.no_permission_text), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.create_video_btn)
    public void onStartButtonTap() {
        if (hasStoragePermission()) {
            clearTempFiles();
            startDownload();
        }
    }

    @SuppressLint("Range")
    public final boolean hasStoragePermission() {
        return (ContextCompat.checkSelfPermission(VideoPlayActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(VideoPlayActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Skips the download when the entry for videoFileName already exists in the FileHelper.getEffectsFolder location,
     * and goes straight to selectImages.
     */
    public void startDownload() {
        try {
            // Stops autoplay so the preview does not keep playing behind the dialog or the next
            // step.
            if (player != null)
                player.setPlayWhenReady(false);
            // Any exception below, including the scheme and interval checks, is caught at the end
            // of this method, which closes the dialog and says so.
            if (new File(FileHelper.getEffectsFolder(this) + videoFileName).exists()) {
                selectImages(effectItem, false);
            } else {
                // The dialog is shown before the request is queued, so early progress callbacks
                // already have a visible bar to animate.
                downloadDialog.show();
                downloadInProgress = true;

                String downloadUri = effectItem.getAsset_url();

                DownloadRequest.Builder downloadRequestBuilder = new DownloadRequest.Builder();
                Uri uri = Uri.parse(downloadUri);
                // Non-http schemes end here. For example, a file: or content: asset URL throws
                // IllegalArgumentException, and the catch below turns it into the failure toast.
                Preconditions.checkNotNull(uri, "uri == null");
                downloadRequestBuilder.url = uri;
                String scheme = uri.getScheme();
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    throw new IllegalArgumentException("url should start with http or https");
                }
                // Taken by the download library as a retry count. retryInterval, set below, is the
                // wait in milliseconds between retries.
                downloadRequestBuilder.retryTime = 5;
                TimeUnit retryUnit = TimeUnit.SECONDS;
                Preconditions.checkNotNull(retryUnit, "unit == null");
                // 2 seconds is 2000 ms; the check rejects values above
                // Integer.MAX_VALUE, so the value fits in an int.
                long retryIntervalMs = retryUnit.toMillis(2);
                if (retryIntervalMs > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("interval too large");
                }
                downloadRequestBuilder.retryInterval = retryIntervalMs;

                TimeUnit progressUnit = TimeUnit.SECONDS;
                Preconditions.checkNotNull(progressUnit, "unit == null");
                // 1 second is 1000 ms, so the library reports progress at most about once a
                // second.
                long progressIntervalMs = progressUnit.toMillis(1);
                if (progressIntervalMs > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("interval too large");
                }
                downloadRequestBuilder.progressInterval = progressIntervalMs;

                downloadRequestBuilder.priority = Priority.HIGH;

                downloadRequestBuilder.allowedNetworkTypes=1;

                // If onPause dropped the downloader and onResume has not built a new one,
                // downloader is null here. The add call then throws NullPointerException, which
                // the catch below reports as a failed download.
                DownloadManager downloader = this.downloader;
                // The file is written under FileHelper.getDownloadsFolder, but the existence check above uses FileHelper.getEffectsFolder. On
                // completion the file is passed to FileHelper.unzip with the FileHelper.getEffectsFolder folder and then deleted.
                String destinationPath =  FileHelper.getDownloadsFolder(this) + videoFileName;
                // The destination must be a file path. If a directory already has that name, the
                // request is refused before it is queued.
                if (new File(destinationPath).isDirectory()) {
                    throw new IllegalArgumentException("destinationFilePath cannot be a directory");
                }

                downloadRequestBuilder.destinationFilePath = destinationPath;

                downloadRequestBuilder.downloadCallback = new DownloadProgressListener();

                // DownloadProgressListener gets the progress and success callbacks for this
                // request.
                this.downloadRequestId = downloader.add(new DownloadRequest(downloadRequestBuilder, null));
            }
        } catch (Exception e) {
            e.toString();
            dismissDownloadDialog();
            Toast.makeText(this, "The effect could not be downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.close_button)
    public void onBackButtonPressed() {
        exitActivity();
    }

    /**
     * Stores only the effect's name, through a new DatabaseHelper on each call. SQLException
     * reaches the caller; onSuccess catches it and goes on.
     */
    public final void saveDownloadRecord(EffectList_Class item) throws SQLException {
        DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
        Dao<DownloadClass, Integer> downloadsDao = databaseHelper.getDownloadDao();
        DownloadClass downloadClass = new DownloadClass();
        downloadClass.setName(item.getName());
        downloadsDao.create(downloadClass);
    }

    /**
     * Pauses first; the player is actually released later, in onPause, which runs as the activity
     * finishes.
     */
    public void exitActivity() {
        pausePlayback();
        finish();
    }

    /**
     * Does nothing when the dialog was never built, because effectItem was null, or when it is
     * already hidden.
     */
    public void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing())
            downloadDialog.dismiss();
    }

    /**
     * Swaps the icons and stops playback, then posts PausePlaybackRunnable after 1000 ms. It uses
     * a new Handler on the calling thread's looper, which is not one of the handlers that
     * onDestroy clears.
     */
    public void pausePlayback() {
        if (player != null) {
            pauseBtn.setVisibility(View.GONE);
            playBtn.setVisibility(View.VISIBLE);

            player.setPlayWhenReady(false);
            new Handler().postDelayed(new PausePlaybackRunnable(this), 1000);
        }
    }

    /**
     * Mirrors pausePlayback: it shows the pause icon, starts playback and posts
     * ResumePlaybackRunnable after 1000 ms.
     */
    public void resumePlayback() {
        if (player != null) {
            playBtn.setVisibility(View.GONE);
            pauseBtn.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(true);

            new Handler().postDelayed(new ResumePlaybackRunnable(this), 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        if (downloadInProgress && downloadDialog != null) {
            downloadDialog.dismiss();
        }
        DownloadManager downloadManager = downloader;
        if (downloadManager != null) {
            // Cancels pending downloads and stops the request queue before dropping it
            DownloadRequestQueue requestQueue = downloadManager.downloadRequestQueue;
            if (requestQueue != null) {
                requestQueue.cancelAll();
                if (requestQueue.currentRequests != null) {
                    requestQueue.currentRequests = null;
                }
                if (requestQueue.dispatchers != null) {
                    requestQueue.stop();
                    DownloadDispatcher[] dispatchers = requestQueue.dispatchers;
                    for (int i = 0; i < dispatchers.length; i++) {
                        dispatchers[i] = null;
                    }
                    requestQueue.dispatchers = null;
                }
                downloadManager.downloadRequestQueue = null;
            }
            downloader = null;
        }
        if (player != null) {
            // stop(false) halts playback without resetting the player. release then frees it,
            // after which it cannot be used again.
            player.stop(false);
            player.release();
            player = null;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!selectImageRequested) {
            if (effectItem == null) {
                createVideoBtn.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                initializePlayer();
            } else {
                // The effect's preview URL takes over from the intent's VIDEO_URL for both
                // playback and sharing.
                videoUrl = effectItem.getVedio_url();
                initializePlayer();
                new LoadFileNameTask().execute();
            }
            // The downloader is built after the player, with 3 stored in its builder's threadPoolSize field.
            DownloadManager.Builder downloadManagerBuilder = new DownloadManager.Builder();
            downloadManagerBuilder.context = this;
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            OkHttpDownloader okHttp3Downloader = new OkHttpDownloader(clientBuilder.build());
            downloadManagerBuilder.downloader = okHttp3Downloader;
            downloadManagerBuilder.threadPoolSize = 3;
            downloader = new DownloadManager(downloadManagerBuilder);
        }
    }

    public void initializePlayer() {
        // The newVideo and null-player guard makes repeated calls harmless. The player is built
        // only once per resume.
        if (newVideo && player == null) {
            try {
                trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new StubBandwidthMeter()));
                player = ExoPlayerFactory.newSimpleInstance(VideoPlayActivity.this, trackSelector);
            } catch (Exception e) {
                new StringBuilder().append("exp_player").append(e.toString()).toString();
            }
            // Used for remote sources. The user agent string is passed as it stands, with no
            // transfer listener.
            mediaDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
            extractorsFactory = new DefaultExtractorsFactory();

            Uri uri = Uri.parse(videoUrl);
            // Uri.parse followed by toString gives back the original string. A value naming an
            // existing local file, for example a path under external storage, is read through
            // DefaultDataSourceFactory. Any other value, such as an https address, goes through
            // the HTTP factory.
            if (new File(uri.toString()).exists()) {
                mediaSource = new ExtractorMediaSource(uri, new DefaultDataSourceFactory(this, "ua"), new DefaultExtractorsFactory(), null, null);
            } else {
                mediaSource = new ExtractorMediaSource(uri, mediaDataSourceFactory, extractorsFactory, null, null);
            }

            playerView.setPlayer(player);
            // Prepares with resetPosition true and resetState false, so playback starts from the
            // default position.
            player.prepare(mediaSource, true, false);
            SimpleExoPlayer exoPlayer = player;
            exoPlayer.verifyApplicationThread();
            // Switches the player to repeat all and notifies the playback thread
            ExoPlayerImpl playerImpl = exoPlayer.player;
            // Skips the message when it already repeats all.
            if (playerImpl.repeatMode != Player.REPEAT_MODE_ALL) {
                playerImpl.repeatMode = Player.REPEAT_MODE_ALL;
                playerImpl.internalPlayer.handler.obtainMessage(12, Player.REPEAT_MODE_ALL, 0).sendToTarget();
                playerImpl.notifyListeners(new RepeatModeListenerInvocation(Player.REPEAT_MODE_ALL));
            }

            // Autoplay here matches the initial value of playing, which is true, so the first tap
            // pauses.
            player.setPlayWhenReady(true);
            attachPlayerListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        delayedHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets videoFileName off the main thread, then calls initializePlayer again once it is done.
     */
    private class LoadFileNameTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... args) {
            // Keeps the asset's file name minus its last extension. For example, an asset path
            // ending in effects/fire.zip gives the name fire.zip and stores fire.
            if (effectItem != null) {
                videoFileName = (new File(effectItem.getAsset_url()).getName().substring(0,
                        (new File(effectItem.getAsset_url())
                                .getName().lastIndexOf("."))));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            // Runs on the main thread. It does nothing if the player already exists from onResume.
            initializePlayer();
        }

    }

    /**
     * Only checks that the file exists; it does not look at its size or whether it is complete.
     */
    public boolean isFileDownloaded(File file) {
        if (file.exists())
            return true;
        else
            return false;
    }

    /**
     * Of its callbacks, only onPlayerStateChanged changes anything: the loader, the button
     * visibility and the restart at STATE_ENDED.
     */
    class PlayerEventListener implements Player.EventListener {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            new StringBuilder().append("onPlayerError: ").append(error.toString()).toString();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            try {
                if (player != null) {
                    if (playbackState == Player.STATE_BUFFERING) {
                        loaderView.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        if (!playerReady && effectItem != null) {
                            playerReady = true;
                            createVideoBtn.setVisibility(View.VISIBLE);
                            shareButton.setVisibility(View.VISIBLE);
                        }
                        loaderView.setVisibility(View.GONE);
                    } else if (playbackState == Player.STATE_ENDED && player != null) {
                        playbackPositionMs = 0;
                        player.seekTo(currentWindowIndex, playbackPositionMs);
                        player.setPlayWhenReady(true);
                    }

                }
            } catch (Exception exp) {
                exp.getMessage();
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters params) {
        }

    }

    /**
     * First binds each asset slot of adView to its view id, then fills them. The headline comes
     * from the public getter. Body, call to action and advertiser are read through the content
     * ad's delegate; each one that throws RemoteException is logged and shown as null text.
     */
    public final void populateContentAd(NativeContentAd nativeContentAd,
                                  NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());

        TextView bodyView = (TextView) adView.getBodyView();
        NativeContentAdImpl contentAd = (NativeContentAdImpl) nativeContentAd;
        String advertiser = null;
        String body;
        try {
            body = contentAd.delegate.getBody();
        } catch (RemoteException e) {
            FileHelper.logWarning("Failed to get body.", e);
            body = null;
        }
        bodyView.setText(body);

        TextView callToActionView = (TextView) adView.getCallToActionView();
        String callToAction;
        try {
            callToAction = contentAd.delegate.getCallToAction();
        } catch (RemoteException e) {
            FileHelper.logWarning("Failed to get call to action.", e);
            callToAction = null;
        }
        callToActionView.setText(callToAction);

        TextView advertiserView = (TextView) adView.getAdvertiserView();
        try {
            advertiser = contentAd.delegate.getAdvertiser();
        } catch (RemoteException e) {
            FileHelper.logWarning("Failed to get attribution.", e);
        }
        advertiserView.setText(advertiser);

        // Only the first image is shown. An empty list leaves the image view as the layout set it.
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = contentAd.images;

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(
                    ((NativeAdImageImpl) images.get(0)).drawable);
        }

        NativeAdImageImpl logoImage = contentAd.logo;
        if (logoImage == null) {
            // INVISIBLE rather than GONE, so a missing logo keeps its place in the layout.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(
                    logoImage.drawable);
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view has been set and filled.
        adView.setNativeAd(nativeContentAd);
    }

    public final void inflateFacebookNativeAd(NativeAd nativeAd, Dialog dialog) {
        // Detaches the ad from any view it was registered on before, since it is registered again
        // at the end.
        nativeAd.unregisterView();
        adContainer = dialog.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(VideoPlayActivity.this);
        // The fb_ad_unit layout is inflated with the container as parent, to get its layout
        // params, but attached by hand through addView.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, adContainer, false);
        adContainer.addView(adUnitView);

        LinearLayout adChoicesContainer = dialog.findViewById(R.id.native_ad_container);
        // Index 0 places the AdChoices view before the ad unit inside the same
        // native_ad_container.
        adChoicesContainer.addView(new AdChoicesView(VideoPlayActivity.this, nativeAd, true), 0);

        AdIconView nativeAdIcon = dialog.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = dialog.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = dialog.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = dialog.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = dialog.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = dialog.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = dialog.findViewById(R.id.native_ad_call_to_action);

        // The title view shows the advertiser name rather than a headline.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action; its text is set
        // either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks. The media and icon views
        // are passed in their own parameters.
        nativeAd.registerViewForInteraction(adUnitView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    class DownloadProgressListener extends DownloadCallback {
        @Override
        public void onRetry(int downloadId) {
        }

        @Override
        public void onProgress(int downloadId, long downloadedBytes, long totalBytes) {
            // Integer percentage from bytes. For example, 3,000,000 of 12,000,000 gives 25, and
            // the bar animates from the previous value up to 25, which then becomes
            // lastDownloadPercent.
            long progress = downloadedBytes * 100 / totalBytes;
            String progressText = " " + progress;
            downloadProgressBar.animateProgress(0, lastDownloadPercent,
                    (int) progress);
            lastDownloadPercent = (int) progress;
        }

        /**
         * Order: hand the file to FileHelper.unzip, delete the downloaded file, record the effect, then
         * pause, selectImages, and close the dialog.
         */
        @Override
        public void onSuccess(int downloadId, String filePath) {
            try {
                Toast.makeText(VideoPlayActivity.this, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                String localFileFolder = FileHelper.getEffectsFolder(VideoPlayActivity.this) + videoFileName + File.separator;
                File downloadFile = new File(filePath);
                // Unpacks into a folder named after videoFileName inside the effects folder, with
                // a trailing separator. The zip in the downloads folder is deleted after that.
                FileHelper.unzip(filePath, localFileFolder);
                boolean deleted = downloadFile.delete();
                String text = filePath + deleted;
                try {
                    // A failure to save the database record is logged and does not stop the move
                    // on to selectImages.
                    saveDownloadRecord(effectItem);
                } catch (Exception exp) {
                    exp.toString();
                    text = exp.toString() + effectItem.getName();
                    exp.printStackTrace();
                }
                pausePlayback();
                selectImages(effectItem, false);
                dismissDownloadDialog();
            } catch (Exception exp) {
                exp.toString();
                dismissDownloadDialog();
                Toast.makeText(VideoPlayActivity.this, "The effect could not be downloaded", Toast.LENGTH_SHORT).show();

            }

        }

        @Override
        public void onFailure(int downloadId,int errorCode,String errorMessage) {
        }

        @Override
        public void onStart(int downloadId, long totalBytes) {
        }
    }

    /**
     * Reports a bitrate estimate of 0 and never registers listeners. Its only use here is as the
     * argument to AdaptiveTrackSelection.Factory in initializePlayer.
     */
    class StubBandwidthMeter implements BandwidthMeter {
        @Override
        public TransferListener getTransferListener() {
            return null;
        }

        @Override
        public long getBitrateEstimate() {
            return 0;
        }

        @Override
        public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {

        }

        @Override
        public void removeEventListener(BandwidthMeter.EventListener eventListener) {

        }
    }
}
