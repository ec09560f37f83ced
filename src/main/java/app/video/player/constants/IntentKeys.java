/*
 * Aliases the splash screen's keys, so the sender and the player agree on the same strings.
 */
package app.video.player.constants;

/**
 * The keys as the video player reads them.
 */
public class IntentKeys {
    public static final String EFFECT_ITEM = app.splash.intent.IntentKeys.EFFECT_DATA;
    public static final String VIDEO_URL = app.splash.intent.IntentKeys.VIDEO_PATH;
}
