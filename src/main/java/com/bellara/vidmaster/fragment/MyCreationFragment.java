/*
 * Shows the saved creation videos in a two-column staggered grid with a spacing decoration of 8.
 * onCreateView sets up the adapter, scans the folder given by FileHelper.getCreationsFolder, hands
 * the matching paths to CreationListAdapter and shows the empty-state view when none match; a
 * banner ad is added last from the first adSettings entry. onResume only redraws the adapter, so
 * files added while the view exists are not listed until onCreateView runs again.
 */
package com.bellara.vidmaster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.adapter.CreationListAdapter;

import app.splash.util.FileHelper;
import app.splash.widget.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the video files found in one directory, keeping only paths that pass the FileHelper.isVideoFile check and are
 * larger than 1024 bytes.
 */
public class MyCreationFragment extends Fragment {


    public CreationListAdapter creationAdapter;
    /**
     * Rebuilt on each onCreateView and passed to the adapter through setItems.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();

    public RelativeLayout videoErrorView;

    public RecyclerView downloadedVideoRecyclerView;

    public TextView emptyTitleText;


    @Override
    public void onResume() {
        super.onResume();
        // creationAdapter is created in onCreateView, which the lifecycle runs before onResume; no
        // rescan happens here.
        creationAdapter.notifyDataSetChanged();
     }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       }

    public MyCreationFragment() {
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_creation,container,false);
        // Binding first, so emptyTitleText and the two views are set before they are used.
        ButterKnife.bind(this, view);
        Fresco.initialize(getContext());
         emptyTitleText.setText(R.string.no_video_files);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // Lets the staggered grid move items between columns to close gaps left by items of
        // different heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        downloadedVideoRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        creationAdapter = new CreationListAdapter(getContext(), false);
        downloadedVideoRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 8));
        downloadedVideoRecyclerView.setAdapter(creationAdapter);


        // Cleared first so a rebuilt view does not list each file twice.
        videoPaths.clear();
        String extStore = FileHelper.getCreationsFolder(this.getActivity());
        File f_dir = new File(extStore);
        try {

            // If the folder does not exist, the grid stays visible with an empty adapter rather
            // than showing the error view.
            if (f_dir.exists()) {
                // File.listFiles returns null when the path is not a readable directory; the loop
                // then throws and the catch below ends the scan.
                for (File file : f_dir.listFiles()) {
                    if (FileHelper.isVideoFile(file.getPath())) {
                        // A 1024-byte file is skipped; a 1025-byte one is kept.
                        if(file.length() > 1024)
                        {
                            videoPaths.add(file.getPath());
                        }
                    }
                }
                if(videoPaths.size() == 0)
                {
                    videoErrorView.setVisibility(View.VISIBLE);
                    downloadedVideoRecyclerView.setVisibility(View.GONE);
                      }
                else
                    {
                    creationAdapter.setItems(videoPaths);
                    creationAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            // Any exception ends the scan silently; paths collected before it are not passed to
            // the adapter if it happens before setItems.
            e.toString();
        }
        // Only the first adSettings entry is read: "admob" adds a Google banner into R.id.adview,
        // "fb" adds a 320x50 Facebook banner into R.id.adViewContainer, any other value adds none,
        // and exceptions while building either are swallowed.
        if(Splash_Screen.adSettings.get(0).showAds==true) {
            if (Splash_Screen.adSettings.get(0).adNetwork.equals("admob")) {
                try {
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getContext());
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    adView.setAdUnitId(Splash_Screen.adSettings.get(0).admobBannerId);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    adView.loadAd(adRequest);
                    LinearLayout adContainer = view.findViewById(R.id.adview);
                    adContainer.addView(adView);
                } catch (Exception e) {
                }
            } else if (Splash_Screen.adSettings.get(0).adNetwork.equals("fb")) {
                try {
                    RelativeLayout adContainer = view.findViewById(R.id.adViewContainer);
                    AdView adView = new AdView(getContext(), (Splash_Screen.adSettings.get(0).fbBannerId), AdSize.BANNER_320_50);
                    adContainer.addView(adView);
                    adView.loadAd();
                } catch (Exception e) {
                }
            }
        }
        return view;
    }
}
