/*
 * Aliases the shared keys under the names these screens use, so both classes always hold identical
 * strings.
 */
package app.splash.util;

/**
 * The keys as the image picker and the save screen read them.
 */
public class IntentKeys {
    public static final String EFFECT_KEY = app.splash.intent.IntentKeys.EFFECT_DATA;
    public static final String VIDEO_PATH_KEY = app.splash.intent.IntentKeys.VIDEO_PATH;
    public static final String SINGLE_SELECT_KEY = app.splash.intent.IntentKeys.SINGLE_SELECT;
}
