/*
 * Lists the video files in the creations folder in a two-column staggered grid through
 * CreationListAdapter, and switches to an error view when no file qualifies. onCreate binds the
 * views, builds the grid, loads the files and then adds a banner when the first ad-settings entry
 * of Splash_Screen enables ads. That banner comes from AdMob or Facebook. Both the back key and
 * onClickBack return to MainActivity.
 */
package com.bellara.vidmaster.mv_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.bellara.vidmaster.EffectVideoApplication;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.adapter.CreationListAdapter;

import app.splash.util.FileHelper;
import app.splash.widget.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity
        extends BaseActivity
{
    public RecyclerView downloadedVideoRecyclerView;
    public TextView emptyTitleText;
    public ArrayList<String> videoPaths = new ArrayList<>();
    public CreationListAdapter creationAdapter;
    
    public RelativeLayout videoErrorView;
    
    public MyCreationActivity() {}
    
    /**
     * Does not call super. FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity
     * forward and finishes the activities above it in the task.
     */
    public void onBackPressed()
    {
        Intent intent = new Intent(EffectVideoApplication.appContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickBack()
    {
        Intent intent = new Intent(EffectVideoApplication.appContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_downloaded_video);
        // Runs after setContentView, as binding looks views up in the inflated layout; the view
        // fields used below are not assigned anywhere else in this class.
        ButterKnife.bind(this);

        emptyTitleText.setText(R.string.no_video_files);
        // setupRecyclerView has to run first, because loadVideoFiles uses creationAdapter, which
        // it creates.
        setupRecyclerView();
        loadVideoFiles();
        
        // Only the first adSettings entry decides. An adNetwork other than "admob" or "fb" shows no
        // banner.
        if (Splash_Screen.adSettings.get(0).showAds)
        {
                if (Splash_Screen.adSettings.get(0).adNetwork.equals("admob"))
                        try
                        {
                            // Errors in this block fall into the empty catch, so a failed banner
                            // leaves the screen without one.
                            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                            AdRequest adRequest = new AdRequest.Builder().build();

                            adView.setAdUnitId(Splash_Screen.adSettings.get(0).admobBannerId);
                            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            adView.loadAd(adRequest);
                            ((LinearLayout)findViewById(R.id.adview)).addView(adView);

                        }
                        catch (Exception e)
                        {

                        }
                else if (Splash_Screen.adSettings.get(0).adNetwork.equals("fb"))
                    try
                    {
                        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                        // The Facebook AdView takes the placement id and a 320 by 50 size, and is
                        // added to its container before loading.
                        AdView adView = new AdView(getApplicationContext(), Splash_Screen.adSettings.get(0).fbBannerId, AdSize.BANNER_320_50);
                        adContainer.addView(adView);
                        adView.loadAd();

                    }
                    catch (Exception e)
                    {

                    }

            
        }
    }
    
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Clears videoPaths first, so a repeat call does not duplicate entries. If the folder does not
     * exist, nothing else happens: neither the error view nor the adapter changes.
     */
    public void loadVideoFiles()
    {
        videoPaths.clear();
        File creationsFolder = new File(FileHelper.getCreationsFolder(this));
        try
        {
            if (creationsFolder.exists())
            {
                File[] files;
                File file = null;
                // If listFiles returns null, reading its length throws, and the catch at the end
                // ends the load without further effect.
                int count = (files = creationsFolder.listFiles()).length;
                for (int i = 0; i < count; i++) {
                    file = files[i];
                    // keep only video files larger than 1 KB
                    if ((!FileHelper.isVideoFile(file.getPath())) || (file.length() <= 1024L)) {
                        continue;
                    }
                    // Reached only for files that pass the FileHelper.isVideoFile check and exceed 1024 bytes: a
                    // 1024-byte file is skipped and a 1025-byte file is kept.
                    videoPaths.add(file.getPath());
                }

                if (videoPaths.size() == 0) {
                    showErrorView();
                    return;
                }
                creationAdapter.setItems(videoPaths);
                creationAdapter.notifyDataSetChanged();

            }
        } catch (Exception e)
        {
            e.toString();
        }
    }
    
    public void setupRecyclerView()
    {

        // The layout has two columns and scrolls vertically. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        // lets the manager move items between columns to close gaps.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        downloadedVideoRecyclerView.setLayoutManager(gridLayoutManager);
        creationAdapter = new CreationListAdapter(this, true);
        downloadedVideoRecyclerView.addItemDecoration(new SpacingItemDecoration(EffectVideoApplication.appContext, 8));
        downloadedVideoRecyclerView.setAdapter(creationAdapter);
    }
    
    /**
     * No method in this class turns the list back to VISIBLE; loadVideoFiles only refills the
     * adapter.
     */
    @SuppressLint({"WrongConstant"})
    public void showErrorView()
    {
        // The list is GONE, so it takes up no space.
        videoErrorView.setVisibility(View.VISIBLE);
        downloadedVideoRecyclerView.setVisibility(View.GONE);
    }
}
