/*
 * Handles a tap on one category row: it marks that row selected, redraws the list and loads the
 * tapped category's effects into the home fragment by name.
 */
package app.category.adapter;

import android.view.View;

import app.home.handler.HomeCategoryClickListener;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // A full redraw is needed because both the previously selected row and the new one change
        // their image.
        adapter.notifyDataSetChanged();
        // the adapter's listener is always the home screen's category handler
        HomeCategoryClickListener clickListener = (HomeCategoryClickListener) adapter.listener;
        clickListener.handler.fragment.loadFrames(clickListener.categoryList.data.get(position).name);
    }
}
