package nativeads;

import androidx.recyclerview.widget.GridLayoutManager;

public class FbSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GridLayoutManager.SpanSizeLookup delegate;

    public final FbAdapter adapter;

    public FbSpanSizeLookup(FbAdapter adapter, GridLayoutManager.SpanSizeLookup delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    /**
     * Ad positions take the whole row, and every other position takes the size the wrapped lookup
     * reports for its content position.
     */
    @Override
    public int getSpanSize(int position) {
        return FbAdapter.isAdPosition(adapter, position) ? adapter.config.gridLayoutManager.getSpanCount() : delegate.getSpanSize(position - ((position + 1) / (adapter.config.interval + 1)));
    }

}
