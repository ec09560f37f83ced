/*
 * Robolectric tests of the ad slots against the stub API server. For each network and ad type set
 * in the first loaded AdSettings, they check the home interstitial, the home grid's native row,
 * the house ad's store link, the banners, the creations list's interstitial and the download
 * dialog's native ad. Each test starts the server, empties the static house-ad lists, lets the
 * splash load the settings and zeroes the ad interval. Helpers find pages, wait for rows to exist,
 * search a view tree for text and check the next started activity.
 */
package com.bellara.vidmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubapi.StubApi.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.splash.intent.IntentKeys;
import app.splash.util.FileHelper;

import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.fragment.FavouriteFragment;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.fragment.MyCreationFragment;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;
import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

import nativeads.FbAdapter;
import nativeads.HeliAdapter;
import nativeads.NativeAdItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import stubapi.StubApi;

/** Each ad slot with each network and type the settings name, as a new user meets it. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * The two network names that the interstitial, banner and dialog tests loop over.
     */
    static final String[] NETWORKS = {"admob", "fb"};
    AdSettings ads;

    @Before
    public void startApp() throws Exception {
        StubApi.start();
        // the house-ad lists are static: each test reads the feed afresh
        HeliAdapter.ads.clear();
        FbAdapter.ads.clear();
        // the splash reads the shipped settings; what it opens is not under test here
        Robolectric.buildActivity(Splash_Screen.class).create();
        // Drops whatever the splash started, so the first getNextStartedActivity in a test sees
        // only what the test itself triggered.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Tests pick a network or ad type by changing fields of this object directly.
        ads = Splash_Screen.adSettings.get(0);
        // an ad is due a second after the last one
        ads.adInterval = "0";
    }

    @After
    public void shippedSettings() {
        // Empties the static list so that none of this test's edits remain in it.
        Splash_Screen.adSettings.clear();
    }

    /** Whether a text in the view's tree holds the given part. */
    static boolean shows(View view, String part) {
        // A substring match, so a label that contains the ad id also counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        // Goes depth-first through the children; a view that is not a ViewGroup ends the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), part)) {
                return true;
            }
        }
        return false;
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Returns null when no fragment of that type is attached, and callers then fail on first
        // use.
        return null;
    }

    static HomeFragment home(MainActivity main) throws InterruptedException {
        HomeFragment home = page(main, HomeFragment.class);
        // Waits until the grid has an adapter and at least one laid-out row, because the effects
        // arrive from the stub server after launch.
        await(() -> home.Effect_Recyclerview.getAdapter() != null && home.Effect_Recyclerview.getChildCount() > 0);
        return home;
    }

    static MainActivity launch() {
        // setup runs create, start and resume and makes the activity visible, so the pager's first
        // pages are attached.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // Rows off screen have no view holder, so the list is scrolled first and then the test
        // waits for layout to create one.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen opened: the player, with the video it was opened for. */
    static void opensPlayer(Activity from, String video) {
        // getNextStartedActivity removes the intent it returns, so each check uses up one started
        // screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video, next.getStringExtra(IntentKeys.VIDEO_PATH));
    }

    @Test
    public void homeInterstitialShowsThenTheTappedEffectOpens() throws Exception {
        MainActivity main = launch();
        HomeFragment home = home(main);
        EffectList_Class effect = HomeFragment.effectCache.data.get(1);
        // the first tap only starts the ad clock
        row(home.Effect_Recyclerview, 1).performClick();
        opensPlayer(main, effect.getVedio_url());
        for (String network : NETWORKS) {
            ads.interstitialAdType = network;
            // Just over the one-second interval, so the next tap finds an ad due.
            Thread.sleep(1100);
            row(home.Effect_Recyclerview, 1).performClick();
            // With an ad due, the tap shows the interstitial and does not start the player yet.
            assertNull(network, shadowOf(main).getNextStartedActivity());
            // Running the queued main-thread work lets the delayed start of the player happen.
            shadowOf(getMainLooper()).idle();
            opensPlayer(main, effect.getVedio_url());
        }
    }

    @Test
    public void homeGridCarriesAnAdRowEverySixthRow() throws Exception {
        // Each entry pairs a native ad type with the text its ad row should show: the network's
        // native id for the two networks, and the app's name for the house ad.
        String[][] types = {{"admob", ads.admobNativeId}, {"fb", ads.fbNativeId}, {"heli_nativ", "Photo Collage Maker"}};
        for (String[] type : types) {
            ads.nativeAdType = type[0];
            RecyclerView grid = home(launch()).Effect_Recyclerview;
            // the first category's five effects and one ad row
            assertEquals(6, grid.getAdapter().getItemCount());
            for (int i = 0; i < 6; i++) {
                // Only position 5 has view type 900; the assertion message names the ad type that
                // failed.
                assertEquals(type[0], i == 5, grid.getAdapter().getItemViewType(i) == 900);
            }
            View ad = row(grid, 5);
            await(() -> shows(ad, type[1]));
        }
    }

    @Test
    public void houseAdOpensItsAppInTheStore() throws Exception {
        ads.nativeAdType = "heli_nativ";
        // the blank entry that a failed earlier request leaves gives way to the feed's
        HeliAdapter.ads.add(new NativeAdItem());
        MainActivity main = launch();
        View ad = row(home(main).Effect_Recyclerview, 5);
        // The row is ready once its Install text shows.
        await(() -> shows(ad, "Install"));
        // The container and the call-to-action button must each open the same store link.
        ad.findViewById(R.id.ll_heli).performClick();
        assertEquals("market://details?id=com.example.collage", shadowOf(main).getNextStartedActivity().getDataString());
        ad.findViewById(R.id.heli_native_ad_call_to_action).performClick();
        assertEquals("market://details?id=com.example.collage", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannersShowOnFavouriteMyCreationPageAndScreen() throws Exception {
        for (String network : NETWORKS) {
            ads.adNetwork = network;
            // The AdMob banner sits in R.id.adview and the Facebook one in R.id.adViewContainer;
            // each should show its own network's banner id.
            String id = network.equals("admob") ? ads.admobBannerId : ads.fbBannerId;
            int slot = network.equals("admob") ? R.id.adview : R.id.adViewContainer;
            MainActivity main = launch();
            // Moving to the last page attaches Favourite and keeps its neighbour My Creation,
            // since a ViewPager keeps one page on each side by default.
            main.<androidx.viewpager.widget.ViewPager>findViewById(R.id.vp_main).setCurrentItem(2);
            shadowOf(getMainLooper()).idle();
            for (Fragment f : new Fragment[] {page(main, FavouriteFragment.class), page(main, MyCreationFragment.class)}) {
                await(() -> shows(f.getView().findViewById(slot), id));
            }
            // The creations screen has the same banner slot as the page.
            View screen = Robolectric.buildActivity(MyCreationActivity.class).setup().get().findViewById(slot);
            await(() -> shows(screen, id));
        }
    }

    @Test
    public void creationsInterstitialShowsThenTheTappedCreationPlays() throws Exception {
        for (String name : new String[] {"one.mp4", "two.mp4"}) {
            // Files of 2048 bytes get listed; HomeAreaTest shows a 1024-byte file being left out.
            try (RandomAccessFile video = new RandomAccessFile(new File(FileHelper.getCreationsFolder(RuntimeEnvironment.getApplication()), name), "rw")) {
                video.setLength(2048);
            }
        }
        MyCreationActivity screen = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_video_list);
        await(() -> list.getChildCount() == 2);
        String first = ((com.bellara.vidmaster.adapter.CreationListAdapter) list.getAdapter()).items.get(0);
        View thumb = row(list, 0).findViewById(R.id.iv_theme_image);
        // No ad is due yet, so the player opens at once.
        thumb.performClick();
        opensPlayer(screen, first);
        // rebinding the rows keeps the screen's one interstitial of each network
        com.bellara.vidmaster.adapter.CreationListAdapter adapter = (com.bellara.vidmaster.adapter.CreationListAdapter) list.getAdapter();
        Object admob = adapter.adMobInterstitial, fb = adapter.interstitialAd;
        adapter.notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        // Checked by identity, not equality: the same ad objects must survive the rebind.
        assertTrue(admob == adapter.adMobInterstitial && fb == adapter.interstitialAd);
        for (String network : NETWORKS) {
            ads.adNetwork = network;
            Thread.sleep(1100);
            thumb.performClick();
            // The ad shows first, and the player starts only after the main looper runs.
            assertNull(network, shadowOf(screen).getNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            opensPlayer(screen, first);
        }
    }

    @Test
    public void downloadDialogCarriesItsNativeAd() throws Exception {
        MainActivity main = launch();
        home(main);
        EffectList_Class effect = HomeFragment.effectCache.data.get(0);
        for (String network : NETWORKS) {
            ads.adNetwork = network;
            // playVideo starts the player screen; building it from that intent with create alone
            // is enough for downloadDialog to exist.
            main.playVideo(effect, effect.getVedio_url());
            VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(main).getNextStartedActivity()).create().get();
            View slot = player.downloadDialog.findViewById(R.id.native_ad_container);
            // Each network's dialog should show that network's native id.
            await(() -> shows(slot, network.equals("admob") ? ads.admobNativeId : ads.fbNativeId));
        }
    }
}
