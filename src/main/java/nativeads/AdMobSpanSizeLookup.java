package nativeads;

import androidx.recyclerview.widget.GridLayoutManager;

public class AdMobSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup delegate;

    public final AdMobAdapter adapter;

    public AdMobSpanSizeLookup(AdMobAdapter adapter,GridLayoutManager.SpanSizeLookup delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    /**
     * Ad positions take the span size the wrapped lookup reports for the same index, and every
     * other position takes one span.
     */
    @Override
    public int getSpanSize(int i) {
        return adapter.isAdPosition(i) ? delegate.getSpanSize(i) : 1;
    }
}
