/*
 * Plain holder of two float values, both 0 until set.
 */
package app.splash.model;

/**
 * The "aspect" object of one image entry in an effect's system_log.
 */
public class AspectRatio {
    public float x;
    public float y;
}
