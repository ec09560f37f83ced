/*
 * Opens the private "settings" preferences once and keeps both the store and a single editor built
 * from it. Callers read through prefs or getString and write through the shared editor.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences; getString gives "" for a key never stored.
 */
public class SharedPrefsHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public SharedPrefsHelper(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
