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
    public int getSpanSize(int i) {
        return FbAdapter.isAdPosition(adapter, i) ? adapter.config.gridLayoutManager.getSpanCount() : delegate.getSpanSize(i - ((i + 1) / (adapter.config.interval + 1)));
    }

}
