/*
 * Shows saved creations as thumbnails, each row with delete and share buttons, and manages two
 * interstitial ads. setItems sorts the paths newest first and refreshes the list. onBindViewHolder
 * creates both ad objects on the first bind, loads each thumbnail with Glide and attaches click
 * listeners that receive the adapter and the row position. loadAdRequest requests a new AdMob ad.
 * shouldShowInterstitial limits how often ads appear by keeping the time of the last ad in shared
 * preferences.
 */
package com.bellara.vidmaster.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.InterstitialAd;
import com.bellara.vidmaster.EffectVideoApplication;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.WrapContentDraweeView;

import app.splash.SharedPrefsHelper;

import f.l.a.listeners.CreationAdCallback;
import f.l.a.listeners.CreationAdListener;
import f.l.a.listeners.CreationItemClickListener;
import f.l.a.listeners.ShareClickListener;
import f.l.a.listeners.CreationDeleteClickListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CreationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * File paths of the creations. Each path is loaded as a bitmap and is also used to read the
     * file's modification time for sorting.
     */
    public List<String> items = new ArrayList();
    /**
     * Null until the first bind creates it. Later binds reuse the same object.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public InterstitialAd interstitialAd;
    public boolean showAds;

    @SuppressLint("ResourceType")
    class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView deleteVideoCardView;
        public WrapContentDraweeView effectImageView;
        public CardView shareVideoCardView;

        /**
         * ButterKnife.bind fills the three view fields through the generated binding class.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CreationListAdapter(Context context, boolean showAds) {
        this.context = context;
        this.showAds = showAds;
    }

    public void setItems(List<String> items) {
        // Sorts the caller's list in place, newest file first (a folder listing has no order), and
        // keeps that same list, so the caller also sees the sorted order.
        Collections.sort(items, (x, y) -> Long.compare(new File(y).lastModified(), new File(x).lastModified()));
        this.items = items;
        notifyDataSetChanged();
    }


    @SuppressLint("WrongConstant")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The first bind creates and loads the ad objects, which their close handlers load again;
        // a tap points their callbacks at its row. Failures here are swallowed so binding continues.
        if (adMobInterstitial == null) {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(EffectVideoApplication.context);
            try {
                // adSettings.get(0) needs at least one entry in the settings list. The position
                // handed to the callback below is that of whichever row happened to bind first.
                adMobInterstitial.setAdUnitId(Splash_Screen.adSettings.get(0).admobAdId);
                adMobInterstitial.setAdListener(new CreationAdCallback(this, position));
                loadAdRequest();
            } catch (Exception e) {
            }
        }


        if (interstitialAd == null) {
            // This constructor runs outside the try, so an exception from reading adSettings here
            // propagates out of onBindViewHolder.
            interstitialAd = new InterstitialAd(EffectVideoApplication.context, Splash_Screen.adSettings.get(0).facebookPlacementId);

            try {
                interstitialAd.setAdListener(new CreationAdListener(this, position));
                interstitialAd.loadAd();
            } catch (Exception e) {

            }
        }
        try {
            // Decodes the row's path into a Bitmap and puts it in the row's image view. Any
            // exception while starting the load is caught and ignored.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();
            requestBuilder.load(this.items.get(position));
            requestBuilder.into(((MyViewHolder) holder).effectImageView);

        } catch (Exception e) {
        }

        ((MyViewHolder) holder).effectImageView.setOnClickListener(new CreationItemClickListener(this, position));
        ((MyViewHolder) holder).shareVideoCardView.setOnClickListener(new ShareClickListener(this, position));
        ((MyViewHolder) holder).deleteVideoCardView.setOnClickListener(new CreationDeleteClickListener(this, position));
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_creation_list, parent, false));
    }

    public int getItemCount() {
        // setItems sorts the list it is given before storing it, and sorting fails on null, so
        // items is not null after a call to setItems.
        return this.items.size();
    }

    /**
     * Writes into adMobInterstitial, so it must run after onBindViewHolder has assigned it.
     */
    public final void loadAdRequest() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        // The load runs asynchronously. Its result reaches the listener that was set on
        // adMobInterstitial.
        this.adMobInterstitial.loadAd(adRequest);
    }

    // Returns true once the configured number of seconds has passed since the last ad, and stores the new time.
    public boolean shouldShowInterstitial() {
        boolean showAd = false;
        try {
            SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(EffectVideoApplication.context);
            // Uses the same pattern as the parser below, at one-second resolution, so the stored
            // text parses back to the same instant.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
            // An empty stored value means no time has been recorded yet. The first call therefore
            // only stores the current time and returns false, so the first ad can come one full
            // interval later at the earliest.
            if (sharedPrefsHelper.getString("LAST_DATE_ADS").equals("")) {
                sharedPrefsHelper.editor.putString("LAST_DATE_ADS", currentDate);
                sharedPrefsHelper.editor.commit();
                return showAd;
            }
            Date lastAdDate = null;
            Date now = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                lastAdDate = format.parse(sharedPrefsHelper.getString("LAST_DATE_ADS"));
                System.out.println(lastAdDate);
                now = new Date();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing failed, lastAdDate is still null. The resulting exception is caught below, false
            // is returned and the stored time is left unchanged.
            long diff = now.getTime() - lastAdDate.getTime();
            // Integer division truncates to whole seconds. With adInterval "30", a last ad at
            // 12:00:00 and now 12:00:45, diff is 45000 ms and 45 > 30, so the new time is stored
            // and true is returned. At 12:00:30.999 the result is 30, which does not pass. A
            // non-numeric adInterval throws NumberFormatException, which is caught, so false is
            // returned.
            if (diff / 1000 > Integer.parseInt(Splash_Screen.adSettings.get(0).adInterval)) {
                sharedPrefsHelper.editor.putString("LAST_DATE_ADS", currentDate);
                sharedPrefsHelper.editor.commit();
                showAd = true;
            }
            return showAd;
        } catch (Exception e) {
        }
        return showAd;
    }
}
