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

/**
 * Shared navigation for the screens. Each entry method first stores effectList and its other
 * inputs in fields, then starts the next screen from those fields.
 */
public class BaseActivity
        extends AppCompatActivity
{
    public Handler handler = new Handler();
    public EffectList_Class effectList;
    public boolean newVideo = true;
    public boolean selectImageRequested = false;
    public boolean singleSelect = false;
    public ArrayList<String> selectedImages = new ArrayList<>();
    public String videoPath;

    public BaseActivity()
    {
        ActivityMode localActivityMode = ActivityMode.NONE;
    }

    /**
     * Removes only the direct entries of the directory. File.delete fails on a non-empty
     * subdirectory, and the boolean results are discarded.
     */
    public void clearTempFiles()
    {
        File localFile1 = new File(FileHelper.getTempFolder(this));
        if (localFile1.exists())
        {
            File[] arrayOfFile = localFile1.listFiles();
            int i = arrayOfFile.length;
            int j = 0;
            while (j < i)
            {
                File localFile2 = arrayOfFile[j];
                StringBuilder localStringBuilder = new StringBuilder();
                localStringBuilder.append("");
                localStringBuilder.append(localFile2.delete());
                localStringBuilder.toString();
                j++;
            }
        }
    }

    public void createVideo(EffectList_Class paramEffectList_Class, ArrayList<String> paramArrayList)
    {
        ActivityMode localActivityMode = ActivityMode.CREATE_VIDEO;
        effectList = paramEffectList_Class;
        selectedImages = paramArrayList;
        // Set before startVideoCreating, which reads effectList and selectedImages from the fields
        // assigned just above.
        newVideo = false;
        startVideoCreating();
    }

    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }

    public void onStop()
    {
        super.onStop();
        // A null token removes every pending callback and message, but only on this handler. The
        // 500 ms runnables in openSelectImage and startVideoCreating go through their own Handler
        // objects.
        handler.removeCallbacksAndMessages(null);
    }

    public void openSavedVideo(EffectList_Class paramEffectList_Class, String paramString)
    {
        videoPath = paramString;
        effectList = paramEffectList_Class;
        ActivityMode localActivityMode = ActivityMode.SAVED_VIDEO;
        scanSavedVideo();
    }

    public void openSelectImage()
    {
        // in single select mode the image is picked in place instead of opening the picker screen
        if (singleSelect)
        {
            selectImageRequested = false;
            if ((this instanceof VideoCreatingActivity))
            {
                ((VideoCreatingActivity)this).pickSingleImage();
            }
            return;
        }
        Intent localIntent = new Intent(this, SelectImageActivity.class);
        // singleSelect is always false on this path, so the extra below always carries false.
        localIntent.putExtra(IntentKeys.EFFECT_DATA, Parcels.wrap(effectList));
        localIntent.putExtra(IntentKeys.SINGLE_SELECT, singleSelect);
        startActivity(localIntent);
        // Runs 500 ms after the launch request, whether or not the new screen has appeared yet.
        new Handler().postDelayed(new SelectImageStartedRunnable(this), 500L);
    }

    public void openVideoPlayer()
    {
        Intent localIntent = new Intent(this, VideoPlayActivity.class);
        localIntent.putExtra(IntentKeys.EFFECT_DATA, Parcels.wrap(effectList));
        localIntent.putExtra(IntentKeys.VIDEO_PATH, videoPath);
        startActivity(localIntent);
    }

    public void playVideo(EffectList_Class paramEffectList_Class, String paramString)
    {
        ActivityMode localActivityMode = ActivityMode.VIDEO_PLAYER;
        effectList = paramEffectList_Class;
        videoPath = paramString;
        openVideoPlayer();
    }

    public void scanSavedVideo()
    {
        // videoCreated is reset before the scan starts. SavedVideoScanListener is called once the
        // media scanner finishes with the path.
        if ((this instanceof VideoCreatingActivity))
        {
            ((VideoCreatingActivity)this).videoCreated = false;
        }
        Context localContext = getApplicationContext();
        String[] arrayOfString = { videoPath };
        MediaScannerConnection.scanFile(localContext, arrayOfString, new String[]{"*/*"}, new SavedVideoScanListener(this));
    }

    public void selectImages(EffectList_Class paramEffectList_Class, boolean paramBoolean)
    {
        selectImageRequested = true;
        effectList = paramEffectList_Class;
        // Must be set before openSelectImage, which branches on it.
        singleSelect = paramBoolean;
        ActivityMode localActivityMode = ActivityMode.SELECT_IMAGE;
        openSelectImage();
    }

    @SuppressLint({"WrongConstant"})
    public void shareVideo(String paramString)
    {
        Context localContext1 = getApplicationContext();
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(getApplicationContext().getPackageName());
        localStringBuilder.append(".provider");
        // The authority is the package name plus ".provider". It has to match a FileProvider
        // declared with that authority, or getUriForFile throws IllegalArgumentException.
        Uri localUri = FileProvider.getUriForFile(localContext1, localStringBuilder.toString(), new File(paramString));
        Intent localIntent = new Intent();
        localIntent.setAction("android.intent.action.SEND");
        localIntent.putExtra("android.intent.extra.STREAM", localUri);
        localIntent.setType("video/*");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        localIntent.setFlags(268435456);
        localIntent.putExtra("android.intent.extra.SUBJECT", "share an Video");
        Intent localIntent2 = Intent.createChooser(localIntent, "Share File Using!");
        startActivity(localIntent2);
    }

    public void showMusicList()
    {
        ActivityMode localActivityMode = ActivityMode.MUSIC_LIST;
        ((VideoCreatingActivity)this).openAudioPicker();
    }

    public void startVideoCreating()
    {
        Intent localIntent = new Intent(this, VideoCreatingActivity.class);
        localIntent.putExtra(IntentKeys.EFFECT_DATA, Parcels.wrap(effectList));
        localIntent.putExtra(IntentKeys.IMAGE_LIST, Parcels.wrap(selectedImages));
        startActivity(localIntent);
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
