/*
 * Base for the app's screens. It holds the state a flow carries between screens: the chosen
 * effect, the selected image paths, the output video path and the single-select flag. Its helpers
 * launch the next screen with that state in Intent extras, Parceler-wrapped under IntentKeys.
 * Entry points such as createVideo, selectImages, playVideo and openSavedVideo first store their
 * arguments in these fields and then call the launcher that reads them. Some helpers act only when
 * this instance is a VideoCreatingActivity, and onStop drops whatever is pending on the shared
 * handler.
 */
package com.bellara.vidmaster.mv_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bellara.vidmaster.effect_list.EffectList_Class;

import app.splash.util.FileHelper;
import app.splash.listener.SavedVideoScanListener;
import app.splash.listener.SelectImageStartedRunnable;
import app.splash.listener.VideoCreatingStartedRunnable;
import app.splash.intent.IntentKeys;

import java.io.File;
import java.util.ArrayList;

import org.parceler.Parcels;

public class BaseActivity
        extends AppCompatActivity
{
    /**
     * onStop clears only this handler; the delayed runnables in openSelectImage and
     * startVideoCreating are posted on new Handler objects instead.
     */
    public Handler handler = new Handler();
    public EffectList_Class effectList;
    public boolean newVideo = true;
    public boolean selectImageRequested = false;
    public boolean singleSelect = false;
    public ArrayList<String> selectedImages = new ArrayList<>();
    public String videoPath;

    /**
     * Deletes each entry directly inside the temp folder. The result of each delete only goes into
     * a discarded string, so a failed delete is passed over, and the loop does not enter
     * subfolders.
     */
    public void clearTempFiles()
    {
        File tempFolder = new File(FileHelper.getTempFolder(this));
        if (tempFolder.exists())
        {
            File[] files = tempFolder.listFiles();
            int count = files.length;
            int j = 0;
            while (j < count)
            {
                File file = files[j];
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(file.delete());
                builder.toString();
                j++;
            }
        }
    }

    public void createVideo(EffectList_Class effect, ArrayList<String> images)
    {
        effectList = effect;
        selectedImages = images;
        newVideo = false;
        startVideoCreating();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public void onStop()
    {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }

    public void openSavedVideo(EffectList_Class effect, String path)
    {
        videoPath = path;
        effectList = effect;
        scanSavedVideo();
    }

    public void openSelectImage()
    {
        // in single select mode the image is picked in place instead of opening the picker screen
        if (singleSelect)
        {
            selectImageRequested = false;
            // Outside VideoCreatingActivity, a single-select request does nothing beyond clearing
            // the flag.
            if ((this instanceof VideoCreatingActivity))
            {
                ((VideoCreatingActivity)this).pickSingleImage();
            }
            return;
        }
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putExtra(IntentKeys.EFFECT_DATA, Parcels.wrap(effectList));
        intent.putExtra(IntentKeys.SINGLE_SELECT, singleSelect);
        startActivity(intent);
        // SelectImageStartedRunnable runs 500 ms after the picker screen is launched.
        new Handler().postDelayed(new SelectImageStartedRunnable(this), 500L);
    }

    public void openVideoPlayer()
    {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra(IntentKeys.EFFECT_DATA, Parcels.wrap(effectList));
        intent.putExtra(IntentKeys.VIDEO_PATH, videoPath);
        startActivity(intent);
    }

    public void playVideo(EffectList_Class effect, String path)
    {
        effectList = effect;
        videoPath = path;
        openVideoPlayer();
    }

    public void scanSavedVideo()
    {
        // A VideoCreatingActivity has its videoCreated flag cleared before the scan of videoPath
        // begins; SavedVideoScanListener receives the completion.
        if ((this instanceof VideoCreatingActivity))
        {
            ((VideoCreatingActivity)this).videoCreated = false;
        }
        Context context = getApplicationContext();
        String[] paths = { videoPath };
        MediaScannerConnection.scanFile(context, paths, new String[]{"*/*"}, new SavedVideoScanListener(this));
    }

    public void selectImages(EffectList_Class effect, boolean single)
    {
        selectImageRequested = true;
        effectList = effect;
        singleSelect = single;
        openSelectImage();
    }

    @SuppressLint({"WrongConstant"})
    public void shareVideo(String path)
    {
        Context context = getApplicationContext();
        StringBuilder authority = new StringBuilder();
        // The authority is the package name followed by ".provider". getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority is declared and the
        // path lies under one of its configured folders.
        authority.append(getApplicationContext().getPackageName());
        authority.append(".provider");
        Uri uri = FileProvider.getUriForFile(context, authority.toString(), new File(path));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("video/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.SUBJECT", "share an Video");
        Intent chooser = Intent.createChooser(intent, "Share File Using!");
        startActivity(chooser);
    }

    /**
     * Casts without checking, so it may only be called on a VideoCreatingActivity; any other
     * subclass gets a ClassCastException.
     */
    public void showMusicList()
    {
        ((VideoCreatingActivity)this).openAudioPicker();
    }

    public void startVideoCreating()
    {
        Intent intent = new Intent(this, VideoCreatingActivity.class);
        intent.putExtra(IntentKeys.EFFECT_DATA, Parcels.wrap(effectList));
        intent.putExtra(IntentKeys.IMAGE_LIST, Parcels.wrap(selectedImages));
        startActivity(intent);
        // Uses the same 500 ms delayed-runnable pattern as openSelectImage, here with
        // VideoCreatingStartedRunnable.
        new Handler().postDelayed(new VideoCreatingStartedRunnable(this), 500L);
    }

    public enum ActivityMode
    {
        CREATE_VIDEO,
        VIDEO_PLAYER,
        SAVED_VIDEO,
        MUSIC_LIST,
        NONE,
        SELECT_IMAGE,
        SELECT_SINGLE_IMAGE;

        ActivityMode() {}
    }
}
