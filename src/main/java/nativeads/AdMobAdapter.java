/*
 * Wraps another RecyclerView adapter and inserts a com.google.android.gms.ads native ad row after
 * every interval content rows. getItemViewType, isAdPosition and onBindViewHolder share one
 * mapping: position p is an ad when (p + 1) is a multiple of interval + 1, and otherwise maps to
 * content position p - (p + 1) / (interval + 1). Ad rows are inflated from config.layoutId with
 * the ad content nested in config.containerId. Each bind of an ad row builds an AdLoader whose
 * AdMobUnifiedListener fills that row's AdMobViewHolder later. With a GridLayoutManager, the
 * constructor installs AdMobSpanSizeLookup so ad rows span the whole width.
 */
package nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class AdMobAdapter extends f.n.a.b_2 {
    /**
     * Read on every position calculation; interval must be above zero, because getItemCount
     * divides by it.
     */
    public final AdMobConfig config;
    /**
     * Replaced on each ad bind, so it holds only the builder of the most recent load.
     */
    public com.google.android.gms.ads.AdLoader.Builder adLoaderBuilder;

    /**
     * Mutable settings filled by AdMobBuilder.of; the constructor argument is not read.
     */
    public static class AdMobConfig {
        public RecyclerView.Adapter adapter;

        public int layoutId;

        public int containerId;

        /**
         * Number of content rows between two ad rows; AdMobBuilder.of sets 5.
         */
        public int interval;

        /**
         * Optional; when set, interval must be a multiple of its span count, and its span lookup
         * is wrapped.
         */
        public GridLayoutManager gridLayoutManager;

        public String adUnitId;

        /**
         * When true, every bind of an ad row starts a new load; when false, only holders whose
         * loaded flag is still false do.
         */
        public boolean reloadAllowed;

        public AdMobConfig(AdMobUnifiedListener unused) {
        }
    }

    /**
     * Holds the settings of an AdMobAdapter.
     */
    public static class AdMobBuilder {

        public final AdMobConfig holder;

        public AdMobBuilder(AdMobConfig holder) {
            this.holder = holder;
        }

        /** set Required params */
        public static AdMobBuilder of(String key, RecyclerView.Adapter adapter) {
            // Defaults are interval 5, the outline layout with ad_container as the ad slot, and
            // reloading on; gridLayoutManager stays null, so no grid check runs unless the caller
            // sets it.
            AdMobConfig holder = new AdMobConfig(null);
            holder.adUnitId = key;
            holder.adapter = adapter;
            holder.interval = 5;
            holder.layoutId = R.layout.item_facebook_native_ad_outline;
            holder.containerId = R.id.ad_container;
            holder.reloadAllowed = true;

            return new AdMobBuilder(holder);
        }

    }

    /**
     * The grid setting is validated before the span lookup is replaced: with 3 columns and
     * interval 5, 5 % 3 = 2 and an IllegalArgumentException is thrown, while interval 6 passes.
     * The layout manager's existing lookup becomes the delegate for content rows.
     */
    public AdMobAdapter(AdMobConfig config, AdMobUnifiedListener unused) {
        super(config.adapter);

        this.config = config;
        if (config.gridLayoutManager != null) {
            int numColumns = config.gridLayoutManager.getSpanCount();

            if (config.interval % numColumns != 0) {
                throw new IllegalArgumentException(
                        String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)",
                                config.interval, numColumns));
            }
        }

        if (config.gridLayoutManager != null) {
            GridLayoutManager.SpanSizeLookup delegate = config.gridLayoutManager.getSpanSizeLookup();
            config.gridLayoutManager.setSpanSizeLookup(new AdMobSpanSizeLookup(this, delegate));
        }

    }

    /**
     * With interval 5, positions 5, 11 and 17 give type 900; position 7 asks for the type of
     * content position 7 - 8 / 6 = 6.
     */
    @Override public int getItemViewType(int position) {
        // Every (interval + 1)-th row is an ad
        if ((position+1) % (config.interval + 1) == 0) {
            // 900 marks an ad row in onBindViewHolder and onCreateViewHolder, so a content type
            // equal to 900 would be handled as an ad.
            return 900;
        }
        return super.getItemViewType(position - (position + 1) / (config.interval + 1));
    }

    /**
     * Adds one ad row per full group of interval content rows: 12 content rows with interval 5
     * give 12 + 2 = 14 positions, with ads at 5 and 11; 4 content rows give no ad.
     */
    @Override public int getItemCount() {
        int count = super.getItemCount();
        return count + count / config.interval;
    }

    /**
     * Looks up the ad views once per inflated row; loaded starts false and is checked together
     * with reloadAllowed in onBindViewHolder.
     */
    static class AdMobViewHolder extends RecyclerView.ViewHolder {
        public NativeAppInstallAdView adView;
        public LinearLayout adContainer;
        public ImageView iconView;
        public TextView headlineView;
        public MediaView mediaView;
        public TextView bodyView;
        public Button ctaButton;
        public boolean loaded;

        public AdMobViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
            adContainer = itemView.findViewById(R.id.fb_native_ad_container);
            iconView = itemView.findViewById(R.id.ad_icon);
            headlineView = itemView.findViewById(R.id.ad_headline);
            mediaView = itemView.findViewById(R.id.ad_media);
            bodyView = itemView.findViewById(R.id.ad_body);
            ctaButton= itemView.findViewById(R.id.ad_call_to_action);
            loaded = false;
        }

        public static NativeAppInstallAdView getAdView(AdMobViewHolder holder) {
            return holder.adView;
        }
    }

    /**
     * Same test as getItemViewType; AdMobSpanSizeLookup uses it to give ad rows the full span.
     */
    public final boolean isAdPosition(int position) {
        return (position+1) % (config.interval + 1) == 0;
    }

    /**
     * An ad row is not filled here: the load runs asynchronously, success goes to
     * AdMobUnifiedListener with this holder, and failure goes to AdMobFailureListener. The builder
     * uses the container's context and config.adUnitId.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 900) {
            // The cast holds because type 900 holders come only from the ad branch of
            // onCreateViewHolder.
            final AdMobViewHolder holder = (AdMobViewHolder) viewHolder;
            if (config.reloadAllowed || !holder.loaded) {
                adLoaderBuilder = new com.google.android.gms.ads.AdLoader.Builder(holder.adContainer.getContext(), config.adUnitId);
                adLoaderBuilder.forUnifiedNativeAd(new AdMobUnifiedListener(this,holder));
                adLoaderBuilder.withAdListener(new AdMobFailureListener(this));
                com.google.android.gms.ads.AdLoader adLoader = adLoaderBuilder.build();
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }
        } else {
            // Content rows are bound at their content position; with interval 5, position 7 binds
            // content row 6.
            wrapped.onBindViewHolder(viewHolder, position - (position + 1) / (config.interval + 1));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 900) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(config.layoutId, parent, false);
            // The ad item layout is added inside config.containerId of the outer layout, and
            // AdMobViewHolder then finds its views in the combined tree.
            ViewGroup adContainer = view.findViewById(config.containerId);
            adContainer.addView((LinearLayout) inflater.inflate(R.layout.adcontentlistview_item, parent, false));
            return new AdMobViewHolder(view);
        } else {
            return wrapped.onCreateViewHolder(parent, viewType);
        }
    }
}
