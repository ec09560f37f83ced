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
     * Ad positions take the span size the wrapped lookup reports, and every other position takes
     * one span.
     */
    @Override
    public int getSpanSize(int i) {
        return FbAdapter.isAdPosition(adapter, i) ? delegate.getSpanSize(i) : 1;
    }

}
