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
     * Ad positions take the whole row, and every other position takes the size the wrapped lookup
     * reports for its content position.
     */
    @Override
    public int getSpanSize(int i) {
        return adapter.isAdPosition(i) ? adapter.config.gridLayoutManager.getSpanCount() : delegate.getSpanSize(i - ((i + 1) / (adapter.config.interval + 1)));
    }
}
