/*
 * Marker interface with no methods.
 */
package app.splash.widget;

public interface SelectableViewHolder {
}
