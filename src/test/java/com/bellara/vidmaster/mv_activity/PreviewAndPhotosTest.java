/*
 * Robolectric tests for the effect preview, the template download behind its create button,
 * sharing the sample video, and choosing and cropping photos. setUp reads the first effect of the
 * Love category straight from the server, creates a splash so settings are loaded, then clears
 * what it started. Every activity built through start is kept in opened so tearDown can shut it
 * down between tests. waitFor alternates advancing the paused main looper with real sleeps,
 * because downloads run on other threads and post back. preview and selection build their screens
 * from the intents the app itself creates, so each test begins from the same state a user would
 * reach.
 */
package com.bellara.vidmaster.mv_activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.widget.TextView;


import app.effect.data.EffectList;
import app.splash.intent.IntentKeys;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.splash.util.FileHelper;
import f.l.a.database.DatabaseHelper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.parceler.Parcels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubapi.StubApi;

/** Effect preview, template download, photo selection and crop (J34-J44, J60, J61) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PreviewAndPhotosTest {
    Context ctx;
    /**
     * First effect of the Love category; some tests change its URLs before calling preview so the
     * intent carries the new ones.
     */
    EffectList_Class effect;
    /**
     * Controllers in start order; tearDown shuts each one down.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = StubApi.start();
        String json = new String(readAll(new URL(base + "frames?Catagory=Love")), "UTF-8");
        effect = new Gson().fromJson(json, EffectList.class).data.get(0);
        assertEquals("Heart Frame", effect.getName());
        Robolectric.buildActivity(Splash_Screen.class).create();
        // Drops what the splash queued so later getNextStartedActivity calls see only starts made
        // by the test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Runs the remaining lifecycle in order so players and background work of each opened
            // screen are released.
            c.pause().stop().destroy();
        }
    }

    static byte[] readAll(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the stream a byte at a time until read returns -1; try-with-resources closes
            // it even when reading fails.
            for (int b; (b = in.read()) != -1; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms looper time plus 20 ms real sleep, about 10 s looper time
        // and 4 s real time; the final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() leaves the activity resumed; it is recorded so tearDown can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The preview, opened with the intent the app builds for an effect. */
    VideoPlayActivity preview() throws Exception {
        // Built only so playVideo creates the intent the app uses; this screen is never resumed or
        // recorded in opened.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).create().get();
        home.playVideo(effect, effect.getVedio_url());
        VideoPlayActivity a = start(VideoPlayActivity.class, shadowOf(home).getNextStartedActivity());
        // The create button shows only once the preview is ready.
        waitFor(() -> a.createVideoBtn.getVisibility() == VISIBLE);
        return a;
    }

    static Intent nextStarted(Activity a) throws InterruptedException {
        // Waits until a start is queued, then removes and returns it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    File unpacked() {
        // Joined by plain concatenation, so this relies on the effects folder path ending in a
        // separator; getDownloadsFolder is used the same way below.
        return new File(FileHelper.getEffectsFolder(ctx) + "heart_frame");
    }

    @Test
    public void previewPlaysTogglesOnTapShowsCreateShareAndCloses() throws Exception {
        VideoPlayActivity a = preview();
        assertEquals(VISIBLE, a.shareButton.getVisibility());
        assertEquals(GONE, a.loaderView.getVisibility());
        assertEquals("heart_frame", VideoPlayActivity.videoFileName);
        assertTrue(a.player.playWhenReady);
        // The first tap pauses and shows the play icon; the second resumes and shows the pause
        // icon, which then hides itself.
        a.playerView.performClick();
        assertFalse(a.player.playWhenReady);
        assertEquals(VISIBLE, a.playBtn.getVisibility());
        a.playerView.performClick();
        assertTrue(a.player.playWhenReady);
        assertEquals(VISIBLE, a.pauseBtn.getVisibility());
        waitFor(() -> a.pauseBtn.getVisibility() == GONE && a.playBtn.getVisibility() == GONE);
        waitFor(() -> a.playerView.getBackground() != null);
        // Closing pauses the player and finishes the screen.
        a.findViewById(R.id.close_button).performClick();
        assertFalse(a.player.playWhenReady);
        assertTrue(a.isFinishing());
    }

    @Test
    public void createDownloadsUnzipsRecordsAndOpensSelectionThenSkipsTheSecondDownload() throws Exception {
        grant();
        // A leftover file in the temp folder must be deleted as soon as create is tapped.
        File old = new File(FileHelper.getTempFolder(ctx), "old.png");
        assertTrue(old.createNewFile());
        VideoPlayActivity a = preview();
        a.createVideoBtn.performClick();
        assertFalse(old.exists());
        assertTrue(a.downloadDialog.isShowing());
        assertEquals("Heart Frame", ((TextView) a.downloadDialog.findViewById(R.id.tv_effect_name)).getText().toString());
        Intent select = nextStarted(a);
        assertEquals(SelectImageActivity.class.getName(), select.getComponent().getClassName());
        assertFalse(a.downloadDialog.isShowing());
        // After the download completes, the progress is 100, the template is unpacked with its
        // system_log.json, the zip is gone from downloads and a database row names the effect.
        assertEquals(100, a.downloadProgressBar.getProgress());
        assertTrue(new File(unpacked(), "system_log.json").exists());
        assertFalse(new File(FileHelper.getDownloadsFolder(ctx) + "heart_frame").exists());
        assertEquals("Heart Frame", new DatabaseHelper(ctx).getDownloadDao().queryForAll().get(0).getName());
        SelectImageActivity s = start(SelectImageActivity.class, select);
        // The counter reads 0 of 2 because this template needs two photos.
        waitFor(() -> s.imageCountTextView.getText().toString().equals("Selected images : (0/2)"));

        // The template is already unpacked, so a second tap shows no dialog and opens selection
        // directly.
        a.createVideoBtn.performClick();
        assertFalse(a.downloadDialog.isShowing());
        assertEquals(SelectImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Back from photo selection, the preview plays again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // opened.get(0) is the preview, started first; pausing and resuming it must restart
        // playback.
        opened.get(0).pause().resume();
        assertTrue(a.player.playWhenReady);
    }

    @Test
    public void effectAndPhotoPathsSurviveTheParcelToTheCreatingScreen() {
        BaseActivity picker = Robolectric.buildActivity(BaseActivity.class).create().get();
        picker.createVideo(effect, new ArrayList<>(Arrays.asList("/t/a.png", "/t/b.png")));
        // Writing the intent to a Parcel and reading it back proves the extras survive
        // marshalling, which an in-memory Intent would not test.
        Parcel parcel = Parcel.obtain();
        shadowOf(picker).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent got = Intent.CREATOR.createFromParcel(parcel);
        // The test's class loader is set so the Parcels wrappers in the extras can be
        // unmarshalled.
        got.setExtrasClassLoader(getClass().getClassLoader());
        EffectList_Class e = Parcels.unwrap(got.getParcelableExtra(IntentKeys.EFFECT_DATA));
        assertEquals(Arrays.asList(effect.getId(), effect.getName(), effect.getAsset_url(), effect.getVedio_url()),
                Arrays.asList(e.getId(), e.getName(), e.getAsset_url(), e.getVedio_url()));
        assertEquals(Arrays.asList("/t/a.png", "/t/b.png"), Parcels.unwrap(got.getParcelableExtra(IntentKeys.IMAGE_LIST)));
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        grant();
        // The zip bytes are fetched from the real server first so the held socket can serve them
        // later.
        byte[] zip = readAll(new URL(effect.getAsset_url()));
        // Port 0 picks a free port; the test plays the server so it can answer only after the
        // cancel, and the 10 s timeout makes accept fail instead of hanging.
        try (ServerSocket held = new ServerSocket(0)) {
            held.setSoTimeout(10000);
            // Changed before preview so the intent points the download at the held socket.
            effect.asset_url = "http://127.0.0.1:" + held.getLocalPort() + "/zip/heart_frame.zip";
            VideoPlayActivity a = preview();
            a.createVideoBtn.performClick();
            assertTrue(a.downloadDialog.isShowing());
            // accept returns once the app has connected, so the download is in flight when cancel
            // is tapped.
            try (Socket download = held.accept()) {
                a.downloadDialog.findViewById(R.id.bt_cancel).performClick();
                assertFalse(a.downloadDialog.isShowing());
                assertFalse(a.downloadInProgress);
                // The template arrives after the cancel and is dropped.
                download.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + zip.length + "\r\n\r\n").getBytes());
                download.getOutputStream().write(zip);
                // 25 rounds of 50 ms looper time and 20 ms sleep give the late data time to arrive
                // and be handled.
                for (int i = 0; i < 25; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(20);
                }
            }
            // A dropped template starts no screen and leaves nothing unpacked.
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(unpacked().exists());
        }
    }

    /** The media scanner of the device reports each scan done. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            if (l != null) {
                l.onScanCompleted(paths[0], null);
            }
        }
    }

    @Test
    @Config(shadows = ScannerShadow.class)
    public void shareDownloadsTheSampleVideoOnceAndSharesIt() throws Exception {
        grant();
        // a video the server does not have: nothing is shared
        String url = effect.vedio_url;
        // Points the preview at a file the server lacks; the URL is restored before the second
        // part.
        effect.vedio_url = url.replace("preview.mp4", "missing.mp4");
        VideoPlayActivity missing = preview();
        missing.shareButton.performClick();
        waitFor(() -> "The video could not be downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(missing).getNextStartedActivity());
        effect.vedio_url = url;

        VideoPlayActivity a = preview();
        a.shareButton.performClick();
        // The shared copy is saved under external storage in a fixed folder, named after the
        // effect.
        File video = new File(Environment.getExternalStorageDirectory(), "VideocallyEffect/heart_frame.mp4");
        // Two rounds: each share tap must open a video chooser whose stream is this file and whose
        // bytes equal the server's preview.mp4.
        for (int round = 0; round < 2; round++) {
            Intent chooser = nextStarted(a);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("video/*", send.getType());
            assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("VideocallyEffect/heart_frame.mp4"));
            assertArrayEquals(Files.readAllBytes(new File("stubs/data/effects/heart_frame/preview.mp4").toPath()), Files.readAllBytes(video.toPath()));
            a.shareButton.performClick();
        }
    }

    @Test
    public void withoutStoragePermissionShareToastsAndCreateDoesNothing() throws Exception {
        // No grant() here, so storage permission is missing for both buttons.
        VideoPlayActivity a = preview();
        a.shareButton.performClick();
        assertEquals(ctx.getString(R.string.no_permission_text), ShadowToast.getTextOfLatestToast());
        a.createVideoBtn.performClick();
        assertFalse(a.downloadDialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Three 160x100 photos in two albums, oldest first; the template asks for a 9:16 and a 1:1 photo (one entry has no aspect). */
    SelectImageActivity selection(boolean single) throws Exception {
        grant();
        // mkdirs must succeed, so the effect folder must not exist yet; the template written here
        // has three image entries.
        assertTrue(unpacked().mkdirs());
        Files.write(new File(unpacked(), "system_log.json").toPath(),
                "{\"images\":[{\"aspect\":{\"x\":9,\"y\":16}},{\"text\":1},{\"aspect\":{\"x\":1,\"y\":1}}]}".getBytes());
        ContentResolver media = ctx.getContentResolver();
        // Photo1 goes in DCIM, the others in Pictures; DATE_ADDED of 100, 101 and 102 makes photo2
        // the newest.
        for (int i = 0; i < 3; i++) {
            ContentValues photo = new ContentValues();
            photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            photo.put(MediaStore.Images.Media.RELATIVE_PATH, i == 1 ? "DCIM" : "Pictures");
            Uri uri = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
            // Cleared so the update sets only DATE_ADDED.
            photo.clear();
            photo.put(MediaStore.Images.Media.DATE_ADDED, 100 + i);
            media.update(uri, photo, null, null);
            // The row's DATA path is queried and a real 160x100 PNG is written there so the app
            // can decode it.
            try (Cursor c = media.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                c.moveToFirst();
                File f = new File(c.getString(0));
                f.getParentFile().mkdirs();
                ImageIO.write(new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB), "png", f);
            }
        }
        Intent intent;
        if (single) {
            // Change on a creating screen whose one slot holds a 1:1 photo.
            File square = new File(FileHelper.getTempFolder(ctx), "square.png");
            ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", square);
            BaseActivity picker = Robolectric.buildActivity(BaseActivity.class).create().get();
            picker.createVideo(effect, new ArrayList<>(Arrays.asList(square.getPath())));
            VideoCreatingActivity creating = start(VideoCreatingActivity.class, shadowOf(picker).getNextStartedActivity());
            VideoCreatingActivityTest.settle();
            VideoCreatingActivityTest.row(creating, R.id.rv_selected_images, 0).findViewById(R.id.fl_image_select).performClick();
            intent = shadowOf(creating).getNextStartedActivityForResult().intent;
        } else {
            // The template already exists, so create opens selection without a download dialog.
            VideoPlayActivity a = preview();
            a.createVideoBtn.performClick();
            intent = shadowOf(a).getNextStartedActivity();
            assertFalse(a.downloadDialog.isShowing());
        }
        SelectImageActivity s = start(SelectImageActivity.class, intent);
        // Waits until the third grid item is bound, meaning all three photos are loaded.
        waitFor(() -> s.imageListRecyclerView.findViewHolderForAdapterPosition(2) != null);
        // Cleared so tap and pick see only the starts they cause.
        shadowOf(s).clearNextStartedActivities();
        return s;
    }

    static List<Integer> size(String path) throws Exception {
        BufferedImage image = ImageIO.read(new File(path));
        // Returns the decoded width and height of the image file.
        return Arrays.asList(image.getWidth(), image.getHeight());
    }

    /** Taps a grid photo and lets the crop screen answer. */
    static ShadowActivity.IntentForResult tap(SelectImageActivity s, int position) {
        // Returns null when the tap starts no activity.
        s.imageListRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_selected).performClick();
        return shadowOf(s).getNextStartedActivityForResult();
    }

    static String pick(SelectImageActivity s, int position) throws Exception {
        ShadowActivity.IntentForResult crop = tap(s, position);
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop screen is only created; its result code and intent are read at once and fed
        // back to the selection screen as an activity result.
        ShadowActivity cropped = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get());
        shadowOf(s).clearNextStartedActivities();
        shadowOf(s).receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());
        return UCrop.getOutput(cropped.getResultIntent()).getPath();
    }

    @Test
    public void albumsListAllImagesFirstNewestFirstAndFilterTheGrid() throws Exception {
        SelectImageActivity s = selection(false);
        // Three entries: all images first, then DCIM and Pictures; the grid opens with photo2, the
        // newest.
        assertEquals(3, s.spinnerAlbum.getCount());
        assertEquals(ctx.getString(R.string.album_all_images), s.spinnerAlbum.getItemAtPosition(0));
        assertTrue(s.gridAdapter.items.get(0).path.contains("photo2"));
        // Filtering to DCIM leaves only photo1.
        s.spinnerAlbum.setSelection(s.albumNames.indexOf("DCIM"));
        waitFor(() -> s.gridAdapter.getItemCount() == 1);
        assertTrue(s.gridAdapter.items.get(0).path.contains("photo1"));
    }

    @Test
    public void pickedPhotosAreCroppedJoinTheStripAndTheLastOpensCreating() throws Exception {
        SelectImageActivity s = selection(false);
        waitFor(() -> s.imageCountTextView.getText().toString().equals("Selected images : (0/2)"));
        // One crop at a time; backing out of it lets the user pick again.
        ShadowActivity.IntentForResult crop = tap(s, 0);
        // While one crop is open, tapping another photo starts nothing; a cancelled result allows
        // picking again.
        assertNull(tap(s, 1));
        shadowOf(s).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        String first = pick(s, 0);
        assertEquals("Selected images : (1/2)", s.imageCountTextView.getText().toString());
        assertEquals(1, s.selectionAdapter.getItemCount());
        // The first slot is 9:16, so a 160x100 photo crops to height 100 and width 100*9/16 =
        // 56.25, giving 56.
        assertEquals(Arrays.asList(56, 100), size(first));
        assertTrue(first.startsWith(FileHelper.getTempFolder(ctx)));
        // With 1 of 2 photos, done only shows a toast and starts nothing.
        s.findViewById(R.id.bt_done).performClick();
        assertEquals("Please select 2 images", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());
        String second = pick(s, 2);
        assertEquals(Arrays.asList(100, 100), size(second));
        // The second pick fills the last slot, so the creating screen starts by itself with both
        // paths in pick order.
        Intent creating = shadowOf(s).getNextStartedActivity();
        assertEquals(VideoCreatingActivity.class.getName(), creating.getComponent().getClassName());
        assertEquals(Arrays.asList(first, second), Parcels.unwrap(creating.getParcelableExtra(IntentKeys.IMAGE_LIST)));
        assertEquals("Heart Frame", ((EffectList_Class) Parcels.unwrap(creating.getParcelableExtra(IntentKeys.EFFECT_DATA))).getName());
        s.findViewById(R.id.bt_back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void changeReturnsOnePhotoCroppedToItsSlot() throws Exception {
        SelectImageActivity s = selection(true);
        // In change mode the strip of selected images is hidden; one pick crops to the slot's 1:1,
        // 100x100 from 160x100, and finishes with RESULT_OK and the path under SELECTED_IMAGE_KEY.
        assertEquals(GONE, s.selectImagesLinearLayout.getVisibility());
        String path = pick(s, 1);
        assertEquals(Arrays.asList(100, 100), size(path));
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals(path, shadowOf(s).getResultIntent().getStringExtra(VideoCreatingActivity.SELECTED_IMAGE_KEY));
    }
}
