// Stands in for an unidentified logging helper: logs errors to logcat.
package f.b.a.a;

import android.util.Log;

public class LogUtil {
    public static void error(String message, Throwable error) {
        Log.e("LogUtil", message, error);
    }
}
