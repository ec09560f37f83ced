package nativeads;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeliSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GridLayoutManager.SpanSizeLookup delegate;

    public final HeliAdapter adapter;

    public HeliSpanSizeLookup(HeliAdapter adapter, GridLayoutManager.SpanSizeLookup delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    /**
     * Ad positions take the span size the wrapped lookup reports, and every other position takes
     * one span.
     */
    @Override
    public int getSpanSize(int i) {
        return HeliAdapter.isAdPosition(adapter, i) ? delegate.getSpanSize(i) : 1;
    }
}
