/*
 * Loads the effect list for the home screen and sets what happens when an effect is tapped. On
 * success the reply is parsed into the shared HomeFragment.effectCache and a two-column staggered
 * grid is set up. The effect adapter is installed directly, or wrapped in a native-ad adapter
 * picked from the first ad settings entry. The click lambda records the tapped position, sends a
 * like, and then either shows an interstitial, whose callback plays the video afterwards, or plays
 * it at once. Failed requests show the response text as a toast.
 */
package app.home.handler;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.effect.data.EffectList;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.effect_list.Adapter.EffectList_Adapter;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.mv_activity.MainActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeEffectResponseHandler extends JsonHttpResponseHandler {
    public final HomeFragment fragment;

    public HomeEffectResponseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(fragment.getContext(), responseString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        response.toString();

        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            HomeFragment.setLoading(fragment, json.getBoolean("success"));
            // A false "success" leaves effectCache holding its previous list and the screen
            // untouched.
            if (!HomeFragment.isLoading(fragment)) {
                return;
            }
            // effectCache is static, so dialogs and ad handlers read this same list by index.
            HomeFragment.effectCache = new Gson().fromJson(json.toString(), EffectList.class);
        } catch (final JSONException e) {
            e.printStackTrace();
            // Parse errors also stop here, so no grid is built from this reply.
            return;
        }

        try {
            // Any theme id other than 1900 opens the theme dialog first; the list is still built
            // either way.
            if (HomeFragment.getThemeId(fragment) != 1900) {
                fragment.showThemeDialog();
            }

            StaggeredGridLayoutManager mStaggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Lets the grid move items between the two columns to close gaps left by differing
            // item heights.
            mStaggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            fragment.Effect_Recyclerview.setLayoutManager(mStaggeredLayoutManager);

            // The lambda set below goes on this inner adapter, whichever adapter the RecyclerView
            // ends up holding.
            HomeFragment.setEffectAdapter(fragment, new EffectList_Adapter(fragment.getContext(), HomeFragment.effectCache.data, false));

            // wrap the effect adapter with the configured native ad network
            if (Splash_Screen.adSettings.get(0).adsEnabled) {

                // Only entry 0 of adSettings is read. The "admob", "fb" and "heli_nativ" branches
                // each wrap the same inner effect adapter.
                if (Splash_Screen.adSettings.get(0).nativeAdType.equals("admob")) {
                    nativeads.AdMobAdapter.AdMobBuilder builder = nativeads.AdMobAdapter.AdMobBuilder.of(Splash_Screen.adSettings.get(0).admobNativeId, HomeFragment.getEffectAdapter(fragment));
                    nativeads.AdMobAdapter adAdapter = new nativeads.AdMobAdapter(builder.holder, null);
                    fragment.Effect_Recyclerview.setAdapter(adAdapter);

                } else if (Splash_Screen.adSettings.get(0).nativeAdType.equals("fb")) {
                    nativeads.FbAdapter.FbBuilder builder = nativeads.FbAdapter.FbBuilder.of(Splash_Screen.adSettings.get(0).fbNativeId, HomeFragment.getEffectAdapter(fragment));
                    // The Facebook and Heli wrappers also take the hosting activity.
                    FragmentActivity activity = fragment.getActivity();
                    nativeads.FbAdapter adAdapter = new nativeads.FbAdapter(builder.config, activity, null);
                    fragment.Effect_Recyclerview.setAdapter(adAdapter);

                } else if (Splash_Screen.adSettings.get(0).nativeAdType.equals("heli_nativ")) {
                    // Unlike the other two, the Heli builder takes no ad unit id from settings.
                    nativeads.HeliAdapter.HeliBuilder builder = nativeads.HeliAdapter.HeliBuilder.of(HomeFragment.getEffectAdapter(fragment));
                    FragmentActivity activity = fragment.getActivity();
                    nativeads.HeliAdapter adAdapter = new nativeads.HeliAdapter(builder.config, activity, null);
                    fragment.Effect_Recyclerview.setAdapter(adAdapter);
                }
            } else {
                fragment.Effect_Recyclerview.setAdapter(HomeFragment.getEffectAdapter(fragment));
            }

            // The position passed in indexes effectCache.data directly, the same list the adapter
            // was built on.
            HomeFragment.getEffectAdapter(fragment).clickListener = (view, position) -> {
                String theme_Id = "" + HomeFragment.effectCache.data.get(position).getId();

                // Stored before any ad is shown, because the close and dismiss callbacks read
                // getCurrentPage to find the effect to play afterwards.
                HomeFragment.setCurrentPage(fragment, position);

                // The like is sent on every tap, whether or not an ad is shown first.
                fragment.sendLike(HomeFragment.effectCache.data.get(position).getId());

                // Ads enabled with an interstitialAdType other than "admob" or "fb" play at once.
                if (Splash_Screen.adSettings.get(0).adsEnabled) {
                    if (Splash_Screen.adSettings.get(0).interstitialAdType.equals("admob")) {
                        // A loaded ad defers playback to its close handler; otherwise the effect
                        // plays at once.
                        if (fragment.isAdTimeDue()) {
                            if (HomeFragment.getAdMobInterstitial(fragment) != null) {
                                if (HomeFragment.getAdMobInterstitial(fragment).isLoaded()) {
                                    // No video is played on this path; the effect at the stored
                                    // current page is left for the ad's close callback.
                                    HomeFragment.getAdMobInterstitial(fragment).show();

                                } else {
                                    ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                                }
                            } else {
                                ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                            }
                        } else {
                            ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                        }
                    } else if (Splash_Screen.adSettings.get(0).interstitialAdType.equals("fb")) {
                        // Same rules as the "admob" branch: a loaded ad defers playback to its
                        // dismissal.
                        if (fragment.isAdTimeDue()) {
                            if (HomeFragment.getFbInterstitial(fragment) != null) {
                                if (HomeFragment.getFbInterstitial(fragment).isAdLoaded()) {
                                    // No video is played here either; playback waits for the ad's
                                    // dismiss callback.
                                    HomeFragment.getFbInterstitial(fragment).show();
                                } else {
                                    ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                                }
                            } else {
                                ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                            }
                        } else {
                            ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                        }
                    } else {
                        ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                    }
                } else {
                    ((MainActivity) fragment.getContext()).playVideo(HomeFragment.effectCache.data.get(position), HomeFragment.effectCache.data.get(position).getVedio_url());
                }
            };
        } catch (Throwable e) {
            // Catches Throwable, so any failure while building the grid or the ad adapters,
            // including a missing adSettings entry, is printed and leaves whatever was already set
            // on the views.
            e.printStackTrace();
        }
    }
}
