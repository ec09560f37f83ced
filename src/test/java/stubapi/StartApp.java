/*
 * Runs the app from its splash screen to whatever screen the splash starts, against StubApi, and
 * prints what that screen shows. It waits until the visible texts and list sizes stay the same for
 * ten checks in a row, then prints them and names any effects cached by HomeFragment. A PNG
 * screenshot is saved only under NATIVE graphics mode.
 */
package stubapi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellara.vidmaster.Splash_Screen;
import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start command (README, "Start"): the app against the stub server, from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Prints whatever StubApi.start returns, as the address the app talks to.
        System.out.println("API at " + StubApi.start());
        // as a new user would, storage access is granted when the splash asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // The next activity is built from the class named in the splash's started intent, so
        // whichever screen the splash picks is the one that runs.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = main.getWindow().getDecorView();
        // the screen is done when what it shows stays the same for a second (at most 15 s)
        List<String> shown = new ArrayList<>();
        // Each pass advances the looper 100 ms and also sleeps 100 ms of real time for background
        // work. same counts identical snapshots in a row, and any change resets it to 0. Ten in a
        // row, about a second, ends the loop, as do 150 passes, about 15 s.
        for (int same = 0, i = 0; same < 10 && i < 150; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            List<String> now = shown(root, new ArrayList<String>());
            // The first pass compares with the empty list, so it never counts as unchanged unless
            // nothing is shown.
            same = now.equals(shown) ? same + 1 : 0;
            shown = now;
        }
        System.out.println(main.getClass().getName() + " shows:");
        for (String line : shown) {
            System.out.println("  " + line);
        }
        // the Home grid shows the effects' thumbnails: name them
        if (HomeFragment.effectCache != null) {
            for (EffectList_Class effect : HomeFragment.effectCache.data) {
                System.out.println("  effect: " + effect.getName());
            }
        }
        // Only NATIVE mode draws real pixels, so a screenshot is taken only then.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target folder does not exist.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start-screen.png");
        } else {
            System.out.println("no screenshot: graphics mode is not NATIVE");
        }
    }

    /** The texts (or hints) on screen and the size of each list, in view-tree order. */
    private static List<String> shown(View view, List<String> lines) {
        // Returns before recursing, so a hidden or off-screen view hides its whole subtree too.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return lines;
        }
        // Non-empty text wins. Otherwise a hint is shown in brackets, and a RecyclerView with an
        // adapter gives a line such as "(list rv_audio_list: 2 rows)", or "(list : 2 rows)" when
        // it has no id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            lines.add("[" + ((TextView) view).getHint() + "]");
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            lines.add("(list " + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()))
                    + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " rows)");
        }
        // Depth-first and parent first, so lines follow tree order, and a list's row texts come
        // after its count line.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), lines);
            }
        }
        return lines;
    }
}
