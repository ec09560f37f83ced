/*
 * Covers the creating screen, reached as the app reaches it: a BaseActivity's createVideo gets the
 * balloons effect and three generated photos, and the intent it starts builds
 * VideoCreatingActivity. Tests save the video, replace, crop and reorder photos, and pick music
 * through AudioListActivity and MusicSearchActivity. Each screen's result is handed back with
 * receiveResult in the order the framework would: search to list, list to creating. The static
 * helpers photo, settle, await, row, cutSheet and cut are also used by SaveVideoActivityTest.
 * Every media source reports 60 s, and the Songs provider answers media queries with two fixed
 * songs for the local-audio tests.
 */
package com.bellara.vidmaster.mv_activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.crystal.crystalrangeseekbar.widget.CrystalRangeSeekbar;
import com.yalantis.ucrop.UCropActivity;

import app.home.handler.PopularAudioFragment;
import app.splash.listener.SavedVideoScanListener;
import app.splash.util.FileHelper;
import app.splash.util.IntentKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.parceler.Parcels;
import stubapi.StubApi;

/** The creating screen from a finished photo selection, and the music it takes from the audio picker. */
@RunWith(RobolectricTestRunner.class)
public class VideoCreatingActivityTest {
    /**
     * Only name and width are set. A width of "544" is the portrait case in the save screen's
     * test.
     */
    EffectList_Class effect = new EffectList_Class();
    /**
     * Paths of the generated photos in selection order. Index 2 is compared against the video's
     * tail, and index 1 is deleted in the missing-photo test.
     */
    ArrayList<String> photos = new ArrayList<>();
    VideoCreatingActivity creating;

    @Before
    public void setUp() throws Exception {
        StubApi.forgetLibraryState();
        effect.name = "balloons";
        effect.width = "544";
        // Seeds 2000, 2001 and 2002 make each photo different but the same on every run.
        for (int i = 0; i < 3; i++) {
            photos.add(photo("photo" + i, 2000 + i));
        }
        // Every track plays for 60 s; the preview players need nothing more.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A bare BaseActivity is enough to call createVideo. The intent it starts carries the
        // effect and photos to the creating screen.
        BaseActivity selection = Robolectric.buildActivity(BaseActivity.class).create().get();
        selection.createVideo(effect, photos);
        creating = Robolectric.buildActivity(VideoCreatingActivity.class, shadowOf(selection).getNextStartedActivity()).setup().get();
        settle();
    }

    /** A noisy picture, so that the crop screen can read it and the saved video outweighs 1 KB. */
    static String photo(String name, int seed) throws Exception {
        // Written into the application's temp folder, which is also where cropped copies are
        // expected to appear.
        File file = new File(FileHelper.getTempFolder(RuntimeEnvironment.getApplication()), name + ".png");
        // 40 by 30 pixels: the crop intent is expected to ask for this 4:3 aspect ratio.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // Random pixels keep PNG compression from shrinking the file. 1200 pixels of three colour
        // bytes each are about 3600 bytes raw, well past the 1 KB the saved video must exceed.
        Random random = new Random(seed);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /**
     * Advances main-looper time ten times by 20 ms, 200 ms in all, so delayed posts up to that age
     * run. It does not sleep in real time.
     */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Polls up to 200 times, sleeping 20 ms of real time and then settling, which gives background
     * work about 4 s of wall time. The final assert makes a timeout fail the test instead of
     * returning quietly.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
     * settle before asking and get a NullPointerException otherwise.
     */
    static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Settles first so a sheet shown just now is attached. Returns the first DialogFragment found,
     * or null when none is showing; tests assert null to prove no cut sheet opened.
     */
    static DialogFragment cutSheet(FragmentActivity activity) {
        settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Moves the window to startSecond and confirms; returns the screen's result. */
    static Intent cut(FragmentActivity activity, int startSecond) {
        // Fails with a NullPointerException if no sheet is showing, so callers tap Use on a
        // playable track first.
        View sheet = cutSheet(activity).getView();
        ((CrystalRangeSeekbar) sheet.findViewById(R.id.crystal_range_seekbar)).setMinStartValue(startSecond);
        // The sheet spans the screen, so Use shows beside Cancel.
        assertTrue(sheet.findViewById(R.id.bt_cut_confirm).getWidth() > 0);
        // Confirming must finish the activity with RESULT_OK. The returned intent is what callers
        // feed back; for example, cut(list, 20) later makes creating show "Piano (20 s)".
        sheet.findViewById(R.id.bt_cut_confirm).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void savesTheVideoIntoTheCreationsFolderAndOpensTheSaveScreen() throws Exception {
        assertEquals(3, ((RecyclerView) creating.findViewById(R.id.rv_selected_images)).getAdapter().getItemCount());
        // The checks that follow run with no settle, so the file is expected to be written by the
        // time the click returns.
        creating.findViewById(R.id.bt_save).performClick();

        // Exactly one file must appear in the creations folder, with a video extension and more
        // than 1024 bytes.
        File[] saved = new File(FileHelper.getCreationsFolder(creating)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(FileHelper.isVideoFile(saved[0].getPath()) && saved[0].length() > 1024);
        byte[] video = Files.readAllBytes(saved[0].toPath());
        byte[] lastPhoto = Files.readAllBytes(new File(photos.get(2)).toPath());
        // The last lastPhoto.length bytes of the video must equal the third photo's bytes exactly.
        assertArrayEquals(lastPhoto, Arrays.copyOfRange(video, video.length - lastPhoto.length, video.length));
        // The saved path must have been handed to the media scanner, whose callback the next step
        // plays back.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));

        // The scanner calls back with the path once it knows the file.
        new SavedVideoScanListener(creating).onScanCompleted(saved[0].getPath(), null);
        // The listener starts the save screen from creating, carrying the path under
        // VIDEO_PATH_KEY.
        Intent save = shadowOf(creating).getNextStartedActivity();
        assertEquals(SaveVideoActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(saved[0].getPath(), save.getStringExtra(IntentKeys.VIDEO_PATH_KEY));
        // The effect travels as a Parceler-wrapped parcelable under EFFECT_KEY and must unwrap to
        // the same name.
        assertEquals("balloons", ((EffectList_Class) Parcels.unwrap(save.getParcelableExtra(IntentKeys.EFFECT_KEY))).getName());
    }

    @Test
    public void replacesEditsAndMovesAPhoto() throws Exception {
        // A copy, since selectedImages is replaced and reordered in place by the steps below.
        ArrayList<String> original = new ArrayList<>(photos);
        // Select on row 1 opens SelectImageActivity in single-select mode. Its result under
        // SELECTED_IMAGE_KEY replaces index 1 only.
        row(creating, R.id.rv_selected_images, 1).findViewById(R.id.fl_image_select).performClick();
        Intent pick = shadowOf(creating).getNextStartedActivity();
        assertEquals(SelectImageActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra(IntentKeys.SINGLE_SELECT_KEY, false));
        String replacement = photo("replacement", 3000);
        shadowOf(creating).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(VideoCreatingActivity.SELECTED_IMAGE_KEY, replacement));
        assertEquals(replacement, creating.selectedImages.get(1));

        // Edit crops the photo again through the crop screen.
        row(creating, R.id.rv_selected_images, 0).findViewById(R.id.fl_image_edit).performClick();
        Intent crop = shadowOf(creating).getNextStartedActivity();
        // The crop ratio extras must divide to exactly 40/30, the photo's own proportions, with
        // zero tolerance.
        assertEquals(40 / 30f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0) / crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0), 0);
        // The crop screen really runs on the intent. Its result code and intent go back to
        // creating, which must store a new file under the temp folder in place of the original.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(creating).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(creating.selectedImages.get(0).startsWith(FileHelper.getTempFolder(creating)) && !creating.selectedImages.get(0).equals(original.get(0)));
        String edited = creating.selectedImages.get(0);

        // Lets the strip rebind after the edits before rows are measured and touched.
        settle();
        // Long press, then drag the first photo past the second.
        RecyclerView strip = creating.findViewById(R.id.rv_selected_images);
        View first = row(creating, R.id.rv_selected_images, 0);
        long t = SystemClock.uptimeMillis();
        float y = first.getHeight() / 2f;
        // All events share one timestamp and go to the strip in the order down, long press, moves,
        // up; the reorder asserted below depends on that sequence.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        first.findViewById(R.id.iv_selected).performLongClick();
        // Moves start at x = 20 and step by 10 to the row width plus 20. For a row 100 wide that
        // is 20, 30, …, 120: eleven moves ending past the second row's start.
        for (int x = 20; x <= first.getWidth() + 20; x += 10) {
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, first.getWidth() + 20, y, 0));
        // The first photo, now the edited one, swapped places with the replacement, and the third
        // stayed put.
        assertEquals(Arrays.asList(replacement, edited, original.get(2)), creating.selectedImages);
        settle();
        // Edit on row 1 after the move must record changeIndex 1, so the index follows the new
        // order.
        row(creating, R.id.rv_selected_images, 1).findViewById(R.id.fl_image_edit).performClick();
        assertEquals(1, creating.changeIndex);
    }

    /**
     * Set by popularPage so tests can feed results back to creating and to the list.
     */
    Intent picker;
    AudioListActivity list;

    /** Opens the audio picker from the Music button on its Popular page, once the server's two tracks show. */
    View popularPage() throws Exception {
        // The server must be running before Music is tapped, so the Popular page can load its
        // tracks.
        StubApi.start();
        creating.findViewById(R.id.bt_music).performClick();
        picker = shadowOf(creating).getNextStartedActivity();
        list = Robolectric.buildActivity(AudioListActivity.class, picker).setup().get();
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        View popular = list.getSupportFragmentManager().getFragments().get(1).getView();
        // Waits for exactly two bound rows, the server's two tracks.
        await(() -> ((RecyclerView) popular.findViewById(R.id.rv_audio_list)).getChildCount() == 2);
        return popular;
    }

    @Test
    public void picksPopularMusicThroughTheCutSheet() throws Exception {
        View popular = popularPage();

        RecyclerView tracks = popular.findViewById(R.id.rv_audio_list);
        // A track that can no longer be prepared when Use is tapped asks to select again.
        tracks.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The failure is registered after track 1 was tapped, so only preparing again at Use
        // fails. That gives the toast, and no cut sheet opens.
        ShadowMediaPlayer.addException(DataSource.toDataSource(list, Uri.parse(PopularAudioFragment.audioList.get(1).getAudioPath())), new IOException());
        tracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_use).performClick();
        assertEquals("Something went wrong. Please select audio again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, cutSheet(list));

        // Tapping track 0 plays it, and its Use button must then be visible.
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        View use = tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_use);
        assertEquals(View.VISIBLE, use.getVisibility());
        use.performClick();
        Intent result = cut(list, 20);

        // The picker's result sets the track and its start second. The label reads name, then
        // start seconds, as "Piano (20 s)".
        shadowOf(creating).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals("Piano", creating.audio.getAudioName());
        assertEquals(20, creating.audioStartTime);
        assertEquals("Piano (20 s)", ((TextView) creating.findViewById(R.id.tv_music)).getText().toString());
    }

    @Test
    public void searchFindsAPopularTrackAndReturnsTheCutOne() throws Exception {
        // The search icon sits on the Popular page and opens MusicSearchActivity from the list.
        popularPage().findViewById(R.id.iv_search).performClick();
        Intent searchIntent = shadowOf(list).getNextStartedActivity();
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, searchIntent).setup().get();
        RecyclerView found = search.findViewById(R.id.effect_recyclerview);
        ((EditText) search.findViewById(R.id.search_edittext)).setText("sun");
        await(() -> found.getAdapter().getItemCount() == 1);
        settle();
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_use).performClick();
        Intent result = cut(search, 5);

        // Results are relayed one screen at a time: search to list, then the list's own finishing
        // result to creating.
        shadowOf(list).receiveResult(searchIntent, Activity.RESULT_OK, result);
        shadowOf(creating).receiveResult(picker, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Sunrise (5 s)", ((TextView) creating.findViewById(R.id.tv_music)).getText().toString());
    }

    /** The device's songs, as the media store would list them. */
    public static class Songs extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"Morning Walk", "/music/walk.mp3", 60000, 1L, "Days"});
            cursor.addRow(new Object[]{"Night Drive", "/music/drive.mp3", 60000, 2L, "Days"});
            return cursor;
        }

        /**
         * The other operations are never used by these tests and do nothing.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void searchNarrowsTheLocalSongsAndReturnsTheCutOne() throws Exception {
        // Registered under the MediaStore authority "media", so the app's song queries reach
        // Songs.
        Robolectric.setupContentProvider(Songs.class, "media");
        creating.findViewById(R.id.bt_music).performClick();
        Intent picker = shadowOf(creating).getNextStartedActivity();
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, picker).setup().get();
        settle();
        // Fragment 0 is the local-songs page, which must list both rows.
        View local = list.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(2, ((RecyclerView) local.findViewById(R.id.rv_audio_list)).getAdapter().getItemCount());

        // A local song's cut sheet, cancelled, leaves the list open.
        row(list, R.id.rv_audio_list, 1).performClick();
        settle();
        row(list, R.id.rv_audio_list, 1).findViewById(R.id.cv_use).performClick();
        // Cancel only closes the sheet; the list must stay open and unfinished.
        cutSheet(list).getView().findViewById(R.id.bt_cut_cancel).performClick();
        settle();
        assertTrue(cutSheet(list) == null && !list.isFinishing());

        local.findViewById(R.id.iv_search).performClick();
        Intent searchIntent = shadowOf(list).getNextStartedActivity();
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, searchIntent).setup().get();
        RecyclerView found = search.findViewById(R.id.effect_recyclerview);
        ((EditText) search.findViewById(R.id.search_edittext)).setText("walk");
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivClearSearchText).getVisibility());
        settle();

        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_use).performClick();
        Intent result = cut(search, 12);
        // The start second comes back as the string extra "start_time", not as a number.
        assertEquals("12", result.getStringExtra("start_time"));

        // Back on the list, the searched song goes on to the creating screen.
        shadowOf(list).receiveResult(searchIntent, Activity.RESULT_OK, result);
        // The list finishes as soon as the search result arrives, passing the song on.
        assertTrue(list.isFinishing());
        shadowOf(creating).receiveResult(picker, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("/music/walk.mp3", creating.audio.getAudioPath());
        assertEquals(12, creating.audioStartTime);

        // Clearing the text empties the results rather than listing every song again.
        search.findViewById(R.id.ivClearSearchText).performClick();
        await(() -> found.getAdapter().getItemCount() == 0);
    }

    @Test
    public void searchPlaysOneTrackAtATimeAgainAfterAPauseAndNotAnUnplayableOne() throws Exception {
        Robolectric.setupContentProvider(Songs.class, "media");
        creating.findViewById(R.id.bt_music).performClick();
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, shadowOf(creating).getNextStartedActivity()).setup().get();
        settle();
        list.findViewById(R.id.iv_search).performClick();
        ActivityController<MusicSearchActivity> controller = Robolectric.buildActivity(MusicSearchActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        MusicSearchActivity search = controller.get();
        RecyclerView found = search.findViewById(R.id.effect_recyclerview);
        ((EditText) search.findViewById(R.id.search_edittext)).setText("i");
        await(() -> found.getAdapter().getItemCount() == 2);
        settle();
        View use0 = row(search, R.id.effect_recyclerview, 0).findViewById(R.id.cv_use);

        // Play walk, pause it, play drive, then walk again: walk plays from its own player.
        row(search, R.id.effect_recyclerview, 0).performClick();
        // Each tap that starts a track is expected to create a new player, so the players are
        // captured to check that each earlier one ended.
        MediaPlayer walk = search.mediaPlayer;
        settle();
        // The second tap on the same row pauses walk.
        row(search, R.id.effect_recyclerview, 0).performClick();
        settle();
        row(search, R.id.effect_recyclerview, 1).performClick();
        MediaPlayer drive = search.mediaPlayer;
        settle();
        // Starting drive releases walk's player, which reaches END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(walk).getState());
        row(search, R.id.effect_recyclerview, 0).performClick();
        settle();
        // Playing walk again releases drive's player and plays walk from a new player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(drive).getState());
        assertEquals("/music/walk.mp3", search.selectedAudio.getAudioPath());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(search.mediaPlayer).getState());
        assertEquals(View.VISIBLE, use0.getVisibility());

        // Away and back, a tap plays the track again.
        controller.pause().resume();
        settle();
        row(search, R.id.effect_recyclerview, 0).performClick();
        settle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(search.mediaPlayer).getState());
        assertEquals(View.VISIBLE, use0.getVisibility());

        // Songs that can no longer be prepared: Use asks to select again; a tap marks none playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(search, Uri.parse("/music/walk.mp3")), new IOException());
        ShadowMediaPlayer.addException(DataSource.toDataSource(search, Uri.parse("/music/drive.mp3")), new IOException());
        use0.performClick();
        assertEquals("Something went wrong. Please select audio again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, cutSheet(search));
        row(search, R.id.effect_recyclerview, 1).performClick();
        settle();
        assertEquals(View.INVISIBLE, use0.getVisibility());
        assertEquals(View.INVISIBLE, row(search, R.id.effect_recyclerview, 1).findViewById(R.id.cv_use).getVisibility());
    }

    @Test
    public void aSecondTapStopsTheSongAndAnUnplayableSongAsksToSelectAgain() throws Exception {
        Robolectric.setupContentProvider(Songs.class, "media");
        // Registered before the list exists, so drive fails to prepare from the start while walk
        // plays normally.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("/music/drive.mp3")), new IOException());
        creating.findViewById(R.id.bt_music).performClick();
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, shadowOf(creating).getNextStartedActivity()).setup().get();
        settle();
        row(list, R.id.rv_audio_list, 0).performClick();
        settle();
        assertEquals(View.VISIBLE, row(list, R.id.rv_audio_list, 0).findViewById(R.id.cv_use).getVisibility());
        // A second tap on the playing row stops it and hides its Use button.
        row(list, R.id.rv_audio_list, 0).performClick();
        settle();
        assertEquals(View.INVISIBLE, row(list, R.id.rv_audio_list, 0).findViewById(R.id.cv_use).getVisibility());

        row(list, R.id.rv_audio_list, 1).performClick();
        settle();
        row(list, R.id.rv_audio_list, 1).findViewById(R.id.cv_use).performClick();
        assertEquals("Something went wrong. Please select audio again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, cutSheet(list));
    }

    @Test
    public void aMissingPhotoSavesNothingAndStays() {
        // With the middle photo gone, saving shows a toast, writes nothing into the creations
        // folder, and starts no screen.
        new File(photos.get(1)).delete();
        creating.findViewById(R.id.bt_save).performClick();
        assertEquals("The video could not be saved", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(FileHelper.getCreationsFolder(creating)).listFiles().length);
        assertEquals(null, shadowOf(creating).getNextStartedActivity());
    }
}
