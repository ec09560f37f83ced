/*
 * Passes a drawer-row tap to the adapter's fragment. It sends the label at the row's position, not
 * the index, and then rebinds every drawer row through notifyDataSetChanged.
 */
package f.l.a.listeners;

import android.view.View;

import com.bellara.vidmaster.adapter.DrawerAdapter;

public class DrawerItemClickListener implements View.OnClickListener {
    public final DrawerAdapter adapter;
    public final int position;

    public DrawerItemClickListener(DrawerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String item = adapter.labels.get(position);
        adapter.fragment.onDrawerItemClick(item);
        adapter.notifyDataSetChanged();
    }
}
