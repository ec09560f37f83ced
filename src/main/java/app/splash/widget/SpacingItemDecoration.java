/*
 * Gives every grid item the same padding on all four sides, converted from dp to pixels.
 */
package app.splash.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same gap, given in dp, around every item of a grid.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(Context context, int spacingDp) {
        // The value is halved because neighbouring items each add their own gap. For example, 8 dp
        // at density 2.0 gives 8 px per side, or 16 px between two items.
        spacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
