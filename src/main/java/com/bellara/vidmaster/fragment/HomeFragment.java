/*
 * Builds the home screen: a category list and an effects grid fed by a remote API whose base URL
 * is decrypted in onCreateView and kept in the static apiBaseUrl, which FavouriteFragment also
 * reads. onCreateView initialises Fresco and the ad SDKs, decrypts the URL, prepares an AdMob and
 * a Facebook interstitial and, when a network is connected, requests the categories; the response
 * handlers receive this fragment and read or change its state through the static accessors.
 * loadFrames fetches the effects of one category, sendLike sends a like, and pull-to-refresh
 * reshuffles the cached effect list. showThemeDialog previews the effect whose id came in through
 * newInstance.
 */
package com.bellara.vidmaster.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.effect_list.Adapter.EffectList_Adapter;
import com.bellara.vidmaster.mv_activity.MainActivity;

import app.splash.SharedPrefsHelper;
import app.main.core.UrlDecoder;
import app.category.adapter.CategoryAdapter;
import app.effect.data.EffectList;
import app.home.handler.DialogDismissListener;
import app.home.handler.DialogPlayListener;
import app.home.handler.HomeAdCloseHandler;
import app.home.handler.HomeCategoryResponseHandler;
import app.home.handler.HomeEffectResponseHandler;
import app.home.handler.HomeInterstitialAdListener;
import app.home.handler.HomeRefreshHandler;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Random;

import javax.crypto.spec.IvParameterSpec;

@SuppressLint({"WrongConstant"})
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
    public EffectList_Adapter effectAdapter;
    // Static, so it is shared by all instances; showThemeDialog and onRefresh read its data list.
    public static EffectList effectCache;
    public CategoryAdapter catAdapter;
    public RecyclerView Effect_Recyclerview;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    // Index into effectCache.data of the effect whose id matched themeId; set in showThemeDialog
    // and read back by the handlers through getSelectedPosition.
    public int selectedPosition;
    public InterstitialAd fbInterstitial;
    // Starts empty and is set in onCreateView; FavouriteFragment builds its like URL from it too.
    public static String apiBaseUrl = "";
    // Category and like requests use this client; effect lists go through framesClient, so the two
    // kinds of request run on separate clients.
    public AsyncHttpClient client = new AsyncHttpClient();
    public AsyncHttpClient framesClient = new AsyncHttpClient();
    public boolean loading = false;
    // Effect id from the "parameter" argument; showThemeDialog replaces it with 1900 after its
    // lookup.
    public int themeId;
    public RecyclerView Cat_Recyclerview;
    public LinearLayout category_linear;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ArrayList<String> categoryNames = new ArrayList<>();
    // Kept only for the handlers, through getCurrentPage and setCurrentPage.
    public int currentPage;

    public RelativeLayout noInternetLayout;


    public HomeFragment(){}

    // Accessors used by the response handlers and listeners
    public static int getCurrentPage(HomeFragment fragment) {
        return fragment.currentPage;
    }

    // Issues a new AdMob interstitial load through addTestDeviceId.
    public static void requestAdMobInterstitial(HomeFragment fragment) {
        fragment.addTestDeviceId();
    }

    public static InterstitialAd getFbInterstitial(HomeFragment fragment) {
        return fragment.fbInterstitial;
    }

    public static boolean isLoading(HomeFragment fragment) {
        return fragment.loading;
    }

    public static CategoryAdapter getCatAdapter(HomeFragment fragment) {
        return fragment.catAdapter;
    }

    public static int getThemeId(HomeFragment fragment) {
        return fragment.themeId;
    }

    public static EffectList_Adapter getEffectAdapter(HomeFragment fragment) {
        return fragment.effectAdapter;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(HomeFragment fragment) {
        return fragment.adMobInterstitial;
    }

    public static int getSelectedPosition(HomeFragment fragment) {
        return fragment.selectedPosition;
    }

    // Each setter returns the stored value, so a handler can assign and use it in one expression.
    public static int setCurrentPage(HomeFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    public static boolean setLoading(HomeFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static CategoryAdapter setCatAdapter(HomeFragment fragment, CategoryAdapter catAdapter) {
        fragment.catAdapter = catAdapter;
        return catAdapter;
    }

    public static EffectList_Adapter setEffectAdapter(HomeFragment fragment, EffectList_Adapter effectAdapter) {
        fragment.effectAdapter = effectAdapter;
        return effectAdapter;
    }

    // The theme id travels under the key "parameter", which must match the key read back in
    // onCreate(Bundle).
    public static HomeFragment newInstance(int themeId) {
        Bundle args = new Bundle();
        args.putInt("parameter",themeId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts a new Facebook interstitial load on each resume unless one is already loaded.
        if(fbInterstitial != null && !fbInterstitial.isAdLoaded()) {
            fbInterstitial.loadAd();
        }
              }
    // Returns true when more seconds than adSettings' adInterval have passed since the time stored
    // under "LAST_DATE_ADS", and then stores the current time. E.g. interval "60", stored
    // 10:00:00, now 10:01:30: 90 seconds, so true and 10:01:30 is stored. An unparsable stored
    // time or interval throws inside the try and yields false.
    public boolean isAdTimeDue()
    {
        try {
            SharedPrefsHelper sharedPref = new SharedPrefsHelper(getContext());
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currenttime = sdf.format(cal.getTime());
            // An empty stored value is treated as first use: the current time is saved and the
            // method falls through to return false.
            if (sharedPref.getString("LAST_DATE_ADS").equals("")) {
                sharedPref.editor.putString("LAST_DATE_ADS", currenttime);
                sharedPref.editor.commit();
            } else {
                String oldtime = sharedPref.getString("LAST_DATE_ADS");
                String format = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat parser = new SimpleDateFormat(format);
                Date date = null;
                try {
                    date = parser.parse(oldtime);
                    System.out.println(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date curDate = new Date();
                long diff = curDate.getTime() - date.getTime();
                // Integer division truncates, so 59.9 seconds counts as 59.
                long seconds = diff / 1000;

                    if(seconds> Integer.parseInt(Splash_Screen.adSettings.get(0).adInterval))
                    {
                        sharedPref.editor.putString("LAST_DATE_ADS", currenttime);
                        sharedPref.editor.commit();
                        return true;
                    }
                    else
                        return false;

                }
        }
        catch (Exception e)
        {
            return false;
        }
            // Reached only from the first-use branch.
            return false;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        Fresco.initialize(getContext());
        ButterKnife.bind(this, root);
        // Fails at once when the connectivity checker was not initialised.
        if (f.p.a.a_2.instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }

        // Uses admobAppId from the first adSettings entry; an empty adSettings list throws here.
        MobileAds.initialize(getContext(),
                Splash_Screen.adSettings.get(0).admobAppId);
        // Decrypt the API base URL
        byte[] iv = new byte[16];
        // The builder gets its SecureRandom, from the algorithm named in builder.l, and its IV
        // spec set after construction, before b_2 is made from it. If that algorithm is
        // unavailable, encryption stays null and the call to c below throws a
        // NullPointerException.
        m.a.a.b_2 encryption;
        try {
            m.a.a.b_2.a_2 builder = m.a.a.b_2.a_2.a("<ENCRYPTION_KEY>", "<ENCRYPTION_SALT>", iv);
            builder.m = SecureRandom.getInstance(builder.l);
            builder.n = new IvParameterSpec(builder.a);
            encryption = new m.a.a.b_2(builder, null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            encryption = null;
        }
         // Passed through c and then a; a failure in a leaves decrypted null, and a failure in
         // UrlDecoder.decode leaves apiBaseUrl unchanged.
         String encrypted="5F5639986BBD7F21A39A721E7A14E2BF5463F53B4A3AA980C7F210225FD6C71985584C3C7AD109B29D6382E72DD925C3";
        String encoded = encryption.c(encrypted);
        String decrypted;
        try {
            decrypted = encryption.a(encoded);
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = null;
        }
        try {
            apiBaseUrl = UrlDecoder.decode(decrypted);

        }
         catch (Exception e) {
            e.printStackTrace();
        }
        // The AdMob interstitial gets HomeAdCloseHandler as its listener and a first load;
        // exceptions while setting it up are ignored, so the view is still built without that ad.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getContext());
        try {


            adMobInterstitial.setAdUnitId(Splash_Screen.adSettings.get(0).admobInterstitialId);
            adMobInterstitial.setAdListener(new HomeAdCloseHandler(this));
            addTestDeviceId();
        } catch (Exception e){}
        // Loaded here with HomeInterstitialAdListener attached, and loaded again in onResume while
        // no ad is loaded.
        fbInterstitial = new InterstitialAd(getContext(),Splash_Screen.adSettings.get(0).fbInterstitialId);
        try {
            fbInterstitial.setAdListener(new HomeInterstitialAdListener(this));
            fbInterstitial.loadAd();
        } catch (Exception e) {        }
        // Uses MainActivity's static context, so that field must be set before this runs.
        ConnectivityManager connManager = (ConnectivityManager) MainActivity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connectivity = false;
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
        {
            connectivity = true;
        }
        // With a connection the category request goes out and the swipe listener is attached;
        // without one both lists are hidden, the no-internet layout is shown and no refresh
        // listener is set.
        if (connectivity) {
            RequestParams params = new RequestParams((Map)null);
            String url = apiBaseUrl + "catagories";
            this.client.get(url, params, new HomeCategoryResponseHandler(this));
            this.mSwipeRefreshLayout.setOnRefreshListener(this);
            this.mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.colorPrimary,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_orange_dark,
                    android.R.color.holo_blue_dark);
        } else {
            Effect_Recyclerview.setVisibility(View.GONE);
            category_linear.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment came from newInstance; without them themeId stays
        // 0.
        Bundle bundle = this.getArguments();
        if(bundle != null) {
            this.themeId = bundle.getInt("parameter");
                  AsyncHttpClient.log.e("themeid135", this.themeId+"");

        }

    }

    // Searches effectCache.data for themeId; e.g. ids [5, 9, 12] and themeId 9 give
    // selectedPosition 1. If no id matches, selectedPosition keeps its previous value (0 at
    // first), and the dialog previews that effect.
    public void showThemeDialog() {
        int i;
        int size = this.effectCache.data.size();

        for(i = 0; i < size; ++i) {
            if(this.effectCache.data.get(i).getId() == this.themeId) {
                this.selectedPosition = i;
                break;
            }
        }

         // Overwritten after the lookup, so a later call searches for 1900 rather than the id from
         // the arguments.
         this.themeId = 1900;

        FragmentActivity activity=getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through the button listeners, which are given
        // the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.notification_dialog);
        // Transparent window background so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView gameThumbnail = dialog.findViewById(R.id.thubmnail);
        ImageView playButton = dialog.findViewById(R.id.btn_preview);
        ImageView cancelButton = dialog.findViewById(R.id.btn_cancel);


            Glide.with(getContext()).load(this.effectCache.data.get(this.selectedPosition).getThumb_image()).into(gameThumbnail);

        cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
        playButton.setOnClickListener(new DialogPlayListener(this, dialog));


        dialog.show();

    }

    // Builds an AdMob request with a test-device entry and loads the interstitial with it;
    // adMobInterstitial must already exist, so this can only run after onCreateView has created
    // it.
    public final void addTestDeviceId() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        this.adMobInterstitial.loadAd(adRequest);
    }


    // The category goes into the query string as passed, without URL encoding, e.g. "Love" gives
    // apiBaseUrl + "frames?Catagory=Love"; the reply goes to HomeEffectResponseHandler.
    public void loadFrames( String category) {
        String url = apiBaseUrl + "frames?Catagory=" + category ;
        RequestParams params = new RequestParams((Map)null);
        this.framesClient.get(url, params, new HomeEffectResponseHandler(this));

    }

    // Shares client with the category request; the reply goes to HomeRefreshHandler.
    public void sendLike(int themeId) {
        RequestParams params = new RequestParams((Map)null);
        String url = apiBaseUrl + "like?U_id="  + themeId;
        Log.e("view_like: ", url);
        this.client.get(url, params, new HomeRefreshHandler(this));

    }


    @Override
    public void onRefresh() {
        try {
            // Reorders effectCache.data in place with a time-seeded Random, then tells
            // effectAdapter its data changed. Exceptions, such as a cache or adapter not yet set,
            // are swallowed so the spinner is still stopped below.
            if (effectCache.data.size() > 0) {
                Collections.shuffle(effectCache.data, new Random(System.currentTimeMillis()));
                effectAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
       }
        // Runs whether or not the shuffle happened, so the refresh spinner is always stopped.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
