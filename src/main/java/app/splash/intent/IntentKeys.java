/*
 * Holds the string values that screens use as Intent extra keys. The sending and reading sides
 * must agree on each value.
 */
package app.splash.intent;

/**
 * Keys of the extras the screens hand on; the other IntentKeys classes refer to these values.
 */
public class IntentKeys {
    public static final String EFFECT_DATA = "effect_data";
    public static final String VIDEO_PATH = "video_path";
    public static final String IMAGE_LIST = "image_list";
    public static final String SINGLE_SELECT = "single_select";
}
