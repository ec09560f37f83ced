/*
 * Drives the save screen the way the app reaches it. setUp renders a one-photo video into the
 * creations folder, passes its path to the scanner listener's callback, and builds
 * SaveVideoActivity from the intent that callback starts. Each test then taps views through click,
 * which settles the main looper after the tap so posted work has run before the asserts. The tests
 * cover pausing and resuming playback, sharing intents, the back dialog, leaving for the main
 * screen, and the player's shape, which follows the effect width that the listener reads from
 * creating.
 */
package com.bellara.vidmaster.mv_activity;

import static com.bellara.vidmaster.mv_activity.VideoCreatingActivityTest.photo;
import static com.bellara.vidmaster.mv_activity.VideoCreatingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.EffectList_Class;

import app.splash.listener.SavedVideoScanListener;
import app.splash.util.FileHelper;
import app.video.render.EffectRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubapi.StubApi;

/** The save screen as the scanner's callback opens it for a saved video. */
@RunWith(RobolectricTestRunner.class)
public class SaveVideoActivityTest {
    /**
     * The activity that the scanner listener is built with and that records the started intent.
     * Its effectList is what the save screen is shaped by: shapesThePlayerByTheEffectsWidth
     * changes width here and reopens.
     */
    BaseActivity creating;
    SaveVideoActivity save;
    /**
     * Path of the rendered file, ending in saved.mp4; the share test checks that every stream URI
     * ends with that name.
     */
    String video;

    @Before
    public void setUp() throws Exception {
        StubApi.forgetLibraryState();
        creating = Robolectric.buildActivity(BaseActivity.class).create().get();
        creating.effectList = new EffectList_Class();
        creating.effectList.name = "balloons";
        // A width of "1280" is expected to give a landscape player card; "544" gives a portrait
        // one.
        creating.effectList.width = "1280";
        video = FileHelper.getCreationsFolder(creating) + "saved.mp4";
        // Renders the balloons effect over one generated photo into video, so the save screen has
        // a real file to play and share.
        EffectRenderer.render("balloons", Collections.singletonList(photo("photo", 1)), null, 0, video);
        save = open();
    }

    /**
     * Controller of the most recently opened save screen; the playback test pauses and resumes
     * that same instance through it.
     */
    ActivityController<SaveVideoActivity> controller;

    /**
     * Each call must run the scan callback first. getNextStartedActivity consumes the intent it
     * started, so a second open without a new callback would get null.
     */
    SaveVideoActivity open() {
        new SavedVideoScanListener(creating).onScanCompleted(video, null);
        controller = Robolectric.buildActivity(SaveVideoActivity.class, shadowOf(creating).getNextStartedActivity()).setup();
        settle();
        return controller.get();
    }

    /**
     * Always taps on the screen in save, not on one returned by a later open.
     */
    void click(int id) {
        save.findViewById(id).performClick();
        settle();
    }

    /**
     * Consumes the next intent started from save. The flags must equal FLAG_ACTIVITY_CLEAR_TOP
     * exactly, so any added flag fails the check.
     */
    void assertOpensMain() {
        Intent main = shadowOf(save).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
    }

    @Test
    public void playsTheSavedVideoAndTogglesPause() {
        // Playback starts on its own, so the first tap on the player pauses it.
        assertTrue(save.player.playWhenReady);
        click(R.id.bt_full_player);
        assertFalse(save.player.playWhenReady);
        assertEquals(View.VISIBLE, save.playBtn.getVisibility());
        click(R.id.bt_full_player);
        assertTrue(save.player.playWhenReady);
        assertEquals(View.VISIBLE, save.pauseBtn.getVisibility());

        // paused, left and back: it plays again, shown as playing, and a tap pauses it
        click(R.id.bt_full_player);
        // Pausing and resuming the same controller stands for leaving and coming back. After that
        // the video plays again, the play button is hidden, and one tap is enough to pause.
        controller.pause().resume();
        settle();
        assertTrue(save.player.playWhenReady);
        assertEquals(View.GONE, save.playBtn.getVisibility());
        click(R.id.bt_full_player);
        assertFalse(save.player.playWhenReady);
    }

    @Test
    public void sharesToEachAppOrSaysItIsNotInstalled() {
        int[] icons = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        // icons[i] and apps[i] pair up. The first click happens before any launcher activity is
        // known, so it gives a toast and starts nothing. The second click comes after one is
        // registered and yields a chooser.
        for (int i = 0; i < icons.length; i++) {
            click(icons[i]);
            assertEquals("Please Install This Application", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(save).getNextStartedActivity());

            // Once the shadow package manager resolves this launcher intent, the app counts as
            // installed for the next click.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(apps[i]);
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = apps[i];
            info.activityInfo.name = apps[i] + ".Main";
            shadowOf(save.getPackageManager()).addResolveInfoForIntent(launcher, info);
            click(icons[i]);
            Intent chooser = shadowOf(save).getNextStartedActivity();
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(apps[i], share.getPackage());
            assertEquals("video/*", share.getType());
            assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("saved.mp4"));
        }

        // More shares with no package set, so the chooser offers every app under its own title.
        click(R.id.iv_more);
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals("Share File Using!", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(null, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void asksBeforeGoingBack() {
        // The back icon opens a confirm dialog, pauses the player and starts nothing. Cancel
        // resumes playback, and Yes leaves for the main screen.
        click(R.id.iv_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(save.player.playWhenReady);
        assertEquals(null, shadowOf(save).getNextStartedActivity());

        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(save.player.playWhenReady);

        click(R.id.iv_back);
        dialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(dialog.isShowing());
        assertOpensMain();
    }

    @Test
    public void goesHomeFromNextAndTheBackKey() {
        click(R.id.cv_next);
        assertOpensMain();
        // The back key goes straight home, with no dialog, unlike the back icon.
        save.onBackPressed();
        assertOpensMain();
    }

    @Test
    public void shapesThePlayerByTheEffectsWidth() {
        ViewGroup.LayoutParams landscape = save.playerCardView.getLayoutParams();
        // Landscape means height = width * 9 / 16 in integer pixels. For example, a card 1080 wide
        // must be 607 high, since 9720 / 16 = 607.5 truncates.
        assertEquals(landscape.width * 9 / 16, landscape.height);
        creating.effectList.width = "544";
        // Portrait swaps the roles: width = height * 9 / 16, checked on a freshly opened screen.
        ViewGroup.LayoutParams portrait = open().playerCardView.getLayoutParams();
        assertEquals(portrait.height * 9 / 16, portrait.width);
    }
}
