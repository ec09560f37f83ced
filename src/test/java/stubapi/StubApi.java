/*
 * Starts the stub API server only when the stubapi.url system property is unset, then records its
 * URL there, so every later start() in the same JVM reuses the running server. Each start() also
 * writes that URL into HomeFragment.apiBaseUrl and resets the library statics a previous test left
 * behind. await() alternates Robolectric main-looper time with real sleeps, so server replies can
 * reach main-thread callbacks before the condition is asserted.
 */
package stubapi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.core.content.FileProvider;

import com.bellara.vidmaster.fragment.HomeFragment;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Starts the stub API server (and the house-ad feed on 127.0.0.1:443) once per test JVM and points the app at it. */
public final class StubApi {
    private StubApi() {}

    /** Returns the API's base URL ("http://127.0.0.1:PORT/"), which HomeFragment.apiBaseUrl now holds. */
    public static String start() throws Exception {
        String url = System.getProperty("stubapi.url");
        if (url == null) {
            StubApiServer server = new StubApiServer(new File("stubs/data"));
            url = server.start(0);
            try {
                server.startFeed(System.getProperty("javax.net.ssl.trustStore"),
                        System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
            } catch (BindException e) {
                // Only the feed is given up here; the API server is already running, so tests that
                // need no house ads still go on.
                System.err.println("house-ad feed not served: 127.0.0.1:443 is taken");
            }
            // Recorded only after the server has started; if server.start throws, the property
            // stays unset and the next call tries again.
            System.setProperty("stubapi.url", url);
        }
        HomeFragment.apiBaseUrl = url;
        // Runs on every call, not just the first, because the statics fill up again in every test.
        forgetLibraryState();
        return url;
    }

    /** What the libraries keep in statics across Robolectric's tests, which each have new folders and a new looper. */
    public static void forgetLibraryState() throws Exception {
        // FileProvider's roots, read in the first test's folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // the database helper, which the app never releases
        OpenHelperManager.setHelper(null);
        // ButterKnife's click debounce, re-enabled by a post that an ended test never ran
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** Lets the main looper run, with real time for the server's answers to come, until done. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds: 15 s of looper time (300 × 50 ms) and about 6 s of real sleep (300 ×
        // 20 ms).
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
