/*
 * Callback through which a list item asks for a drag to begin on its view holder.
 */
package app.splash.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchStartListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
