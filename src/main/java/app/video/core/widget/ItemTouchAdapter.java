/*
 * Marker interface with no methods.
 */
package app.video.core.widget;

public interface ItemTouchAdapter {
}
