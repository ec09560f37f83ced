/*
 * Robolectric tests of the browsing screens against the stub API server: the home page's
 * categories and grid, likes, the featured effect, refresh, the offline state, favourites, the
 * creations list on its screen and its page, and search. Setup starts the server, lets the splash
 * load the settings and turns ads off, saving both flags so the shared settings object gets them
 * back after each test. Helpers launch the main screen, find a page, wait for a row, count a
 * list's items and read an effect back from the intent that opens the player.
 */
package com.bellara.vidmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubapi.StubApi.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.effect.data.EffectList;
import app.splash.intent.IntentKeys;
import app.splash.util.FileHelper;

import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.fragment.FavouriteFragment;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.fragment.MyCreationFragment;
import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;
import com.bellara.vidmaster.mv_activity.VideoPlayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubapi.StubApi;

/** Home grid, categories, favourites, my creations and search, run against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class HomeAreaTest {
    /**
     * The stub server's base URL, as StubApi.start returns it; paths such as like and files are
     * appended to it.
     */
    String api;
    AdSettings ads;
    /**
     * The shipped values of both flags, restored after each test.
     */
    boolean adsEnabled, showAds;

    @Before
    public void setUp() throws Exception {
        api = StubApi.start();
        Robolectric.buildActivity(Splash_Screen.class).create();
        // The paths these jobs take with ads off; the ad slots have their own tests.
        ads = Splash_Screen.adSettings.get(0);
        adsEnabled = ads.adsEnabled;
        showAds = ads.showAds;
        ads.adsEnabled = false;
        ads.showAds = false;
    }

    @After
    public void restoreAds() {
        ads.adsEnabled = adsEnabled;
        ads.showAds = showAds;
    }

    static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Unlike the page helper in AdSlotsTest, a missing fragment here fails at once with its
        // type in the message.
        throw new AssertionError(type + " not shown");
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // Does not scroll, so only rows that are already laid out can be reached.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Returns -1 for a list with no adapter yet, so a wait for 0 items is not satisfied before
        // the list is set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Home page with Birthday's five effects shown. */
    static HomeFragment home(MainActivity main) throws InterruptedException {
        HomeFragment home = page(main, HomeFragment.class);
        await(() -> count(home.Effect_Recyclerview) == 5);
        return home;
    }

    /** Counts one more like for the effect and returns the server's count. */
    int likes(int id) throws Exception {
        // Each call adds a like itself: if this returns 10, a tap that counts one more makes the
        // next call return 12, which is where the before + 2 checks come from.
        try (InputStream in = new URL(api + "like?U_id=" + id).openStream()) {
            // The \A delimiter makes Scanner return the whole body as one token, which is parsed
            // as JSON and read at likes.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getInt("likes");
        }
    }

    static EffectList_Class effectOf(Intent intent) {
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The effect travels wrapped with Parcels under EFFECT_DATA, so it is unwrapped the same
        // way.
        return org.parceler.Parcels.unwrap(intent.getParcelableExtra(IntentKeys.EFFECT_DATA));
    }

    static List<String> names(List<EffectList_Class> effects) {
        List<String> names = new ArrayList<>();
        for (EffectList_Class e : effects) names.add(e.getName());
        return names;
    }

    @Test
    public void categoriesAndTheFirstCategorysEffectsShow() throws Exception {
        HomeFragment home = home(launch(new Intent()));
        assertEquals(2, count(home.Cat_Recyclerview));
        // Names come from the cached effect list, in the stub's order.
        assertEquals("[Cake Party, Balloons, Candles, Confetti, Gift Box]", names(HomeFragment.effectCache.data).toString());
        // Thumbnail links are the server base plus the file's path.
        assertEquals(api + "files/effects/cake_party/thumb.png", HomeFragment.effectCache.data.get(0).getThumb_image());

        // a server that has no categories: an empty strip, the grid as it was
        new app.home.handler.HomeCategoryResponseHandler(home).onSuccess(200, null, new JSONObject("{\"success\":true,\"data\":[]}"));
        assertEquals(0, count(home.Cat_Recyclerview));
        assertEquals(5, count(home.Effect_Recyclerview));
    }

    @Test
    public void categoryTapReloadsTheGrid() throws Exception {
        HomeFragment home = home(launch(new Intent()));
        // The second category's button; on the stub, that category holds two effects.
        row(home.Cat_Recyclerview, 1).findViewById(R.id.btn_category).performClick();
        await(() -> count(home.Effect_Recyclerview) == 2);
        assertEquals("[Heart Frame, Rose Petals]", names(HomeFragment.effectCache.data).toString());
    }

    @Test
    public void effectTapCountsALikeAndOpensItsPreview() throws Exception {
        MainActivity main = launch(new Intent());
        HomeFragment home = home(main);
        int before = likes(3);
        home.loading = false;
        row(home.Effect_Recyclerview, 2).performClick();
        EffectList_Class effect = effectOf(shadowOf(main).getNextStartedActivity());
        assertEquals(3, effect.getId());
        // The preview link is also built from the server base.
        assertEquals(api + "files/effects/candles/preview.mp4", effect.getVedio_url());
        await(() -> HomeFragment.isLoading(home));
        // One like comes from the tap and one from this call.
        assertEquals(before + 2, likes(3));
    }

    @Test
    public void themeIdShowsTheFeaturedEffectOnce() throws Exception {
        // Asks for effect 4 to be featured.
        MainActivity main = launch(new Intent().putExtra("theme_id", 4));
        HomeFragment home = home(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After showing the dialog, the page resets its id to 1900, the no-feature value, so the
        // dialog is not shown again.
        assertEquals(1900, home.themeId);
        int before = likes(4);
        home.loading = false;
        // The preview button must open the featured effect and dismiss the dialog.
        dialog.findViewById(R.id.btn_preview).performClick();
        assertEquals(4, effectOf(shadowOf(main).getNextStartedActivity()).getId());
        assertFalse(dialog.isShowing());
        await(() -> HomeFragment.isLoading(home));
        assertEquals(before + 2, likes(4));
    }

    @Test
    public void pullToRefreshShufflesTheSameEffectsAndStopsTheSpinner() throws Exception {
        HomeFragment home = home(launch(new Intent()));
        List<String> before = names(HomeFragment.effectCache.data);
        // Started as if by a pull, so the check below shows that onRefresh turns it off.
        home.mSwipeRefreshLayout.setRefreshing(true);
        home.onRefresh();
        assertFalse(home.mSwipeRefreshLayout.isRefreshing());
        List<String> after = names(HomeFragment.effectCache.data);
        // The same names and count, in any order.
        assertTrue(after.containsAll(before) && after.size() == before.size());
    }

    @Test
    public void offlineShowsOnlyTheNoInternetViewAndSearchShowsNoData() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Makes getActiveNetworkInfo return null.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A fresh start: no effects have ever loaded.
        HomeFragment.effectCache = null;
        try {
            MainActivity main = launch(new Intent());
            HomeFragment home = page(main, HomeFragment.class);
            assertEquals(View.VISIBLE, home.noInternetLayout.getVisibility());
            assertEquals(View.GONE, home.Effect_Recyclerview.getVisibility());
            assertEquals(View.GONE, home.category_linear.getVisibility());
            // Search opened while offline, with nothing loaded, shows its no-data view.
            assertEquals(View.VISIBLE, search(main).rv_no_data.getVisibility());
        } finally {
            // Restored even when an assertion above fails.
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void heartAddsToFavouritePageAndSecondTapRemoves() throws Exception {
        MainActivity main = launch(new Intent());
        HomeFragment home = home(main);
        View card = row(home.Effect_Recyclerview, 1);
        // Row 1 holds the effect with id 2.
        card.findViewById(R.id.iv_favorite).performClick();
        // The heart animation view shows once the effect becomes a favourite.
        assertEquals(View.VISIBLE, card.findViewById(R.id.lottie_favorite).getVisibility());
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Page 2 is Favourite; passing false skips the smooth scroll, so the page is there at
        // once.
        pager.setCurrentItem(2, false);
        FavouriteFragment favourite = page(main, FavouriteFragment.class);
        await(() -> count(favourite.downloadedVideoRecyclerView) == 1);
        assertEquals(2, favourite.effects.get(0).getId());

        int before = likes(2);
        row(favourite.downloadedVideoRecyclerView, 0).performClick();
        assertEquals(2, effectOf(shadowOf(main).getNextStartedActivity()).getId());
        await(() -> FavouriteFragment.isLoading(favourite));
        assertEquals(before + 2, likes(2));

        // A second heart tap on the Favourite page removes the effect and empties the list.
        row(favourite.downloadedVideoRecyclerView, 0).findViewById(R.id.iv_favorite).performClick();
        assertEquals(0, count(favourite.downloadedVideoRecyclerView));
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(2, false);
        // On return, the page shows its error view for an empty list.
        assertEquals(View.VISIBLE, page(main, FavouriteFragment.class).videoErrorView.getVisibility());
    }

    File creation(String name, int bytes, long time) throws Exception {
        // The name is appended to the folder path string as it is.
        File file = new File(FileHelper.getCreationsFolder(RuntimeEnvironment.getApplication()) + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero, since only the name, size and time are checked.
            out.write(new byte[bytes]);
        }
        // Sets the time that the list sorts by.
        file.setLastModified(time);
        return file;
    }

    @Test
    public void myCreationsListsVideosNewestFirstPlaysSharesAndDeletesAfterConfirming() throws Exception {
        File older = creation("older.mp4", 2048, 1_000_000L);
        File newer = creation("newer.mp4", 2048, 2_000_000L);
        // Neither of these should be listed: a 1024-byte video is too small, and a .txt file is
        // not a video.
        creation("tiny.mp4", 1024, 3_000_000L);
        creation("notes.txt", 2048, 3_000_000L);
        MyCreationActivity screen = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = screen.downloadedVideoRecyclerView;
        await(() -> count(list) == 2);
        // Newest first, by last-modified time.
        assertEquals(newer.getPath(), screen.creationAdapter.items.get(0));
        assertEquals(older.getPath(), screen.creationAdapter.items.get(1));

        // Row 1 is the older file; tapping its thumbnail opens it in the player.
        row(list, 1).findViewById(R.id.iv_theme_image).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(older.getPath(), play.getStringExtra(IntentKeys.VIDEO_PATH));

        row(list, 0).findViewById(R.id.cv_share).performClick();
        // The share tap opens a chooser; the share itself is the intent wrapped inside it,
        // carrying a content URI rather than a file path.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        row(list, 0).findViewById(R.id.cv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling keeps the file.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(newer.exists());
        // Asking again and confirming should delete the file, leaving only the older one listed.
        row(list, 0).findViewById(R.id.cv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the deletion finish before the file is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(newer.exists());
        await(() -> count(list) == 1);
        assertEquals(older.getPath(), screen.creationAdapter.items.get(0));
    }

    @Test
    public void myCreationPageListsVideosNewestFirstAndPlaysOne() throws Exception {
        File older = creation("older.mp4", 2048, 1_000_000L);
        File newer = creation("newer.mp4", 2048, 2_000_000L);
        MainActivity main = launch(new Intent());
        MyCreationFragment page = page(main, MyCreationFragment.class);
        await(() -> count(page.downloadedVideoRecyclerView) == 2);
        assertEquals(newer.getPath(), page.creationAdapter.items.get(0));
        row(page.downloadedVideoRecyclerView, 1).findViewById(R.id.iv_theme_image).performClick();
        assertEquals(older.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra(IntentKeys.VIDEO_PATH));
    }

    @Test
    public void myCreationBackIconReturnsToMainScreen() throws Exception {
        MyCreationActivity screen = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // With no creation files, the error view shows.
        assertEquals(View.VISIBLE, screen.videoErrorView.getVisibility());
        screen.findViewById(R.id.iv_back).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The back icon must return to the main screen and clear the screens above it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    static EffectSearchAtivity search(MainActivity main) {
        // Tapping the search box starts the search screen, and that intent is used to build it.
        main.etSearch.performClick();
        return Robolectric.buildActivity(EffectSearchAtivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchNarrowsAsYouTypeAndOpensTheTappedEffect() throws Exception {
        MainActivity main = launch(new Intent());
        home(main);
        EffectSearchAtivity search = search(main);
        RecyclerView list = search.searchRecyclerView;
        assertEquals(5, count(list));
        // Upper-case input still matches Cake Party and Candles, so matching ignores case;
        // Confetti and the rest drop out.
        search.etSearch.setText("CA");
        await(() -> count(list) == 2);
        assertEquals("[Cake Party, Candles]", names(search.searchAdapter.filteredEffects).toString());
        search.etSearch.setText("can");
        // "can" leaves only Candles.
        await(() -> count(list) == 1);

        int before = likes(3);
        row(list, 0).performClick();
        assertEquals(3, effectOf(shadowOf(search).getNextStartedActivity()).getId());
        // Waits for the like request to finish before reading the count.
        await(() -> search.searchAdapter.responseSuccess);
        assertEquals(before + 2, likes(3));

        // Clearing the query shows all five effects again.
        search.clearSearch.performClick();
        await(() -> count(list) == 5);
    }

    @Test
    public void searchHeartTogglesTheFavourite() throws Exception {
        MainActivity main = launch(new Intent());
        home(main);
        EffectSearchAtivity search = search(main);
        EffectList_Class first = search.searchAdapter.filteredEffects.get(0);
        View heart = row(search.searchRecyclerView, 0).findViewById(R.id.iv_favorite);
        heart.performClick();
        // The first tap adds the favourite and the second removes it.
        assertTrue(search.searchAdapter.isFavorite(first));
        heart.performClick();
        assertFalse(search.searchAdapter.isFavorite(first));
    }

    @Test
    public void searchWithNothingLoadedShowsNoData() throws Exception {
        MainActivity main = launch(new Intent());
        // As when the server sent no effects.
        HomeFragment.effectCache = new EffectList();
        EffectSearchAtivity search = search(main);
        assertEquals(View.VISIBLE, search.rv_no_data.getVisibility());
        search.etSearch.setText("x");
        // Typing with no effects loaded keeps the list hidden.
        assertEquals(View.INVISIBLE, search.searchRecyclerView.getVisibility());
    }
}
