/*
 * Robolectric tests that drive the app from its splash screen into the main screen and check what
 * each control there starts. Before every test the stub server runs and a splash activity is
 * created. launch builds and fully sets up the main activity, then drains the main looper so
 * posted work has run. page finds an attached fragment by type, and next reads the class of the
 * activity the main screen started most recently. Results that arrive asynchronously, such as
 * categories loaded over the network, are polled with await until a condition holds.
 */
package com.bellara.vidmaster;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubapi.StubApi.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.mv_activity.EffectSearchAtivity;
import com.bellara.vidmaster.mv_activity.MainActivity;
import com.bellara.vidmaster.mv_activity.MyCreationActivity;
import com.bellara.vidmaster.mv_activity.VideoPlayActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


import stubapi.StubApi;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Both storage permissions in the order the splash is expected to request them; also reused as
     * the permission names passed back with the results.
     */
    static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    @Before
    public void startServerAndSplash() throws Exception {
        // The server must be up before any activity sends a request, so it starts ahead of the
        // splash.
        StubApi.start();
        // The splash fills the ad settings every screen reads.
        Robolectric.buildActivity(Splash_Screen.class).create();
    }

    static MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments exist on return.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs tasks posted during setup, such as the pager's fragment transactions, before
        // the test inspects them.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the first attached fragment that is an instance of type, or null when there is none;
     * a test using the result then fails with a NullPointerException.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static String next(MainActivity main) {
        // getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls
        // see successive starts; when nothing was started the chained call throws.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchAsksForStorageThenShowsMainScreenWithCategories() throws Exception {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Both results are -1, the denied value, so the splash must still move on to the main
        // screen and finish itself after storage is refused.
        splash.onRequestPermissionsResult(request.requestCode, STORAGE, new int[] {-1, -1});
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeFragment home = page(launch(intent), HomeFragment.class);
        // Polls until the category list has an adapter holding at least two entries loaded from
        // the server.
        await(() -> home.Cat_Recyclerview.getAdapter() != null && home.Cat_Recyclerview.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void launchWithStorageGrantedOpensMainScreenAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // With both permissions already held, the splash requests nothing and starts the main
        // screen during setup.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagerShowsHomeMyCreationAndFavourite() {
        MainActivity main = launch(new Intent());
        TabLayout tabs = main.findViewById(R.id.tl_main);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Favourite", tabs.getTabAt(2).getText().toString());
        // Selecting tab index 2 moves the pager only after the looper is idled.
        tabs.getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void homePageGetsThemeIdFromIntentElse1900() {
        // HomeFragment reads it from its arguments (and resets it once its dialog shows).
        assertEquals(1900, page(launch(new Intent()), HomeFragment.class).getArguments().getInt("parameter"));
        // Without a theme_id extra the argument is 1900; an extra of 7 replaces it.
        assertEquals(7, page(launch(new Intent().putExtra("theme_id", 7)), HomeFragment.class).getArguments().getInt("parameter"));
    }

    @Test
    public void menuButtonOpensDrawer() throws Exception {
        MainActivity main = launch(new Intent());
        main.findViewById(R.id.ib_menu_drawer).performClick();
        // LEGACY graphics draws no frames: step the drawer's slide as frames would.
        await(() -> {
            // Each poll advances the drawer's scroller by one step until it reports fully open.
            main.drawer.computeScroll();
            return main.drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void drawerEntriesEachDoWhatTheyName() {
        MainActivity main = launch(new Intent());
        RecyclerView list = main.findViewById(R.id.fragment_drawer);
        String[] labels = {"My Creations", "Share App", "Rate Us", "How To Use", "Privacy Policy"};
        // The child count matches the labels only because the list lays out all five rows at once.
        assertEquals(labels.length, list.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_drawer_action_name);
            assertEquals(labels[i], label.getText().toString());
        }
        // Both the share text and the rate action must use this store address.
        String store = "https://play.google.com/store/apps/details?id=com.bellara.vidmaster";

        list.getChildAt(0).performClick();
        assertEquals(MyCreationActivity.class.getName(), next(main));
        list.getChildAt(1).performClick();
        // Sharing goes through a chooser, so the actual send intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        list.getChildAt(2).performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
        list.getChildAt(3).performClick();
        assertEquals(main.getString(R.string.how_to_use_link), shadowOf(main).getNextStartedActivity().getDataString());
        list.getChildAt(4).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(main.getString(R.string.privacy_link), privacy.getDataString());
    }

    @Test
    public void searchBoxOpensSearchScreen() {
        MainActivity main = launch(new Intent());
        main.etSearch.performClick();
        assertEquals(EffectSearchAtivity.class.getName(), next(main));
    }

    @Test
    public void openedEffectReachesPlayerUnderTheKeysItIsReadWith() throws Exception {
        MainActivity main = launch(new Intent());
        // effectCache is static on HomeFragment and is filled once effects arrive; the test takes
        // its first effect.
        await(() -> HomeFragment.effectCache != null && !HomeFragment.effectCache.data.isEmpty());
        EffectList_Class effect = HomeFragment.effectCache.data.get(0);
        main.openEffect(effect, effect.getVedio_url());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Only create() runs, which is enough for the player to read its extras into videoUrl and
        // effectItem.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).create().get();
        assertEquals(effect.getVedio_url(), player.videoUrl);
        assertEquals(effect.getId(), player.effectItem.getId());
    }
}
