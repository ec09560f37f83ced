/*
 * Shows the effects stored in the local ORMLite database as a two-column grid, or an empty-state
 * view when the table has no rows. onCreateView binds the views through ButterKnife, opens the
 * database helper if needed and reads every row into the effects list that the adapter is given. A
 * click on an item sends a like request built on HomeFragment.apiBaseUrl, handled by
 * FavouriteResponseHandler with this fragment, and then asks MainActivity to open that effect with
 * its video URL. A banner ad is added last, chosen by the first entry of Splash_Screen.adSettings.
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
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.effect_list.Adapter.EffectList_Adapter;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.mv_activity.MainActivity;

import f.l.a.database.DatabaseHelper;
import app.home.handler.FavouriteResponseHandler;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

public class FavouriteFragment extends Fragment
{
    /**
     * Obtained through OpenHelperManager on the first onCreateView and kept; the null check stops
     * a second helper being requested when the view is rebuilt.
     */
    public DatabaseHelper dbHelper = null;
    public RecyclerView downloadedVideoRecyclerView;
    public RelativeLayout videoErrorView;
    public TextView emptyTitleText;
    public EffectList_Adapter effectAdapter;
    /**
     * Backing list handed to EffectList_Adapter and read by the click listener, so both see the
     * same rows; it is cleared and refilled on each onCreateView.
     */
    public ArrayList<EffectList_Class> effects=new ArrayList<>();
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Read and written by the response handler through the static accessors below.
     */
    public boolean loading = false;
    public FavouriteFragment() {
    }

    // Accessors used by the response handler
    public static boolean isLoading(FavouriteFragment fragment) {
        return fragment.loading;
    }

    /**
     * Returns the value it stores, so a caller can assign and test in one expression.
     */
    public static boolean setLoading(FavouriteFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite,container,false);
        // Binding must come first, since FavouriteFragment_ViewBinding fills emptyTitleText and
        // the two views toggled below; without it they are still null.
        ButterKnife.bind(this, view);
        emptyTitleText.setText(R.string.no_effects);
        try {
            // Clearing first keeps rows from an earlier onCreateView from being listed twice.
            effects.clear();
            if (dbHelper == null) {
                dbHelper = OpenHelperManager.getHelper(getContext(), DatabaseHelper.class);
            }
            Dao<EffectList_Class, Integer> dao = dbHelper.getEffectListDao();
            effects.addAll(dao.queryForAll());
              // With no rows the error view is shown and the list hidden; no layout manager or
              // adapter is set in that case.
              if(effects.size() == 0)
            {
                videoErrorView.setVisibility(View.VISIBLE);
                downloadedVideoRecyclerView.setVisibility(View.GONE);
                   }
            else
            {

                downloadedVideoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                effectAdapter = new EffectList_Adapter(getContext(), effects, true);
                downloadedVideoRecyclerView.setAdapter(effectAdapter);

                // pos indexes the effects list; the like request is asynchronous, so openEffect
                // runs without waiting for its reply. The host activity must be MainActivity for
                // the cast below to succeed.
                effectAdapter.setOnItemClickListener(( itemView, pos) -> {
                    int id = effects.get(pos).getId();

                    // No parameters are sent in the body; the effect id goes in the query string,
                    // e.g. id 42 gives apiBaseUrl + "like?U_id=42".
                    RequestParams params = new RequestParams((Map) null);
                    String url = HomeFragment.apiBaseUrl + "like?U_id=" + id;
                     httpClient.get(url, params, new FavouriteResponseHandler(this));

                    ((MainActivity) FavouriteFragment.this.getContext()).openEffect(effects.get(pos), effects.get(pos).getVedio_url());


                });

            }

        } catch (SQLException e) {
            // A database failure is only logged; the view is still returned with the list and
            // error views as the layout declares them.
            e.printStackTrace();
        }
        // Only the first adSettings entry is read: "admob" adds a Google banner into R.id.adview,
        // "fb" adds a 320x50 Facebook banner into R.id.adViewContainer, and any other value adds
        // none. Exceptions while building either ad are swallowed so the view is still returned.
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
            } else if(Splash_Screen.adSettings.get(0).adNetwork.equals("fb")) {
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
