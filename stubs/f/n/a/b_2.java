// Stands in for the RecyclerView.Adapter wrapper base of the native-ad adapters (library not identified).
package f.n.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter c;

    public b_2(RecyclerView.Adapter wrapped) {
        c = wrapped;
        // Ad rows shift the positions, so any change of the wrapped data redraws the whole list.
        c.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return c.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return c.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return c.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        c.onBindViewHolder(holder, position);
    }
}
