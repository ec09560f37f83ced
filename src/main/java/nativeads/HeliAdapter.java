/*
 * Wraps another RecyclerView adapter and inserts a feed ad row after every interval content rows,
 * using the position mapping shared with the other adapters here. Each bind of an ad row posts a
 * fresh request with a HeliResponseHandler tied to that holder. When the reply reports success,
 * the handler refills the static ads list and calls bindHeliAd, which shows entry 0 with Glide.
 * With a GridLayoutManager, HeliSpanSizeLookup gives ad rows the full span.
 */
package nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;

public class HeliAdapter extends f.n.a.b_2 {
    /**
     * Static, so it is shared by every HeliAdapter; each successful reply replaces its contents,
     * and each failed request appends an empty placeholder.
     */
    public static ArrayList<NativeAdItem> ads = new ArrayList<>();
    /**
     * One client for every request posted from onBindViewHolder.
     */
    public AsyncHttpClient httpClient;
    /**
     * Success value of the latest parsed reply; 0 before any arrives.
     */
    public int successFlag;
    public final HeliConfig config;
    /**
     * Used by bindHeliAd for Glide and exposed through getContext.
     */
    public Context context;

    /**
     * Settings filled by HeliBuilder.of, with no ad unit key, because the row's content comes from
     * the feed. interval must be above zero, because getItemCount divides by it.
     */
    public static class HeliConfig {
        public RecyclerView.Adapter adapter;

        public int layoutId;

        public int containerId;

        public int interval;

        public GridLayoutManager gridLayoutManager;

        public boolean reloadAllowed;

        public HeliConfig(HeliContainerClickListener unused) {
        }
    }

    public static class HeliBuilder {
        public final HeliConfig config;

        public HeliBuilder(HeliConfig config) {
            this.config = config;
        }

        /**
         * Defaults are interval 5, the outline layout with ad_container as the slot, and reloading
         * on; gridLayoutManager stays null.
         */
        public static HeliBuilder of(RecyclerView.Adapter adapter) {
            HeliConfig config = new HeliConfig(null);
            config.adapter = adapter;
            config.interval = 5;
            config.layoutId = R.layout.item_facebook_native_ad_outline;
            config.containerId = R.id.ad_container;
            config.reloadAllowed = true;
            return new HeliBuilder(config);
        }
    }

    /**
     * loaded turns true after the first bindHeliAd, so with reloadAllowed false, later replies
     * leave the row's content as it is.
     */
    private static class HeliViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout containerView;
        public ImageView imageView;
        public ImageView iconView;
        public TextView titleView;
        public Button ctaButton;
        public boolean loaded;

        public HeliViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.heli_native_ad_icon);
            this.titleView = view.findViewById(R.id.heli_native_ad_title);
            this.imageView = view.findViewById(R.id.heli_native);
            this.ctaButton = view.findViewById(R.id.heli_native_ad_call_to_action);
            this.containerView = view.findViewById(R.id.ll_heli);
            this.loaded = false;
        }
    }

    /**
     * Interval 6 with 3 columns passes (6 % 3 = 0), while interval 5 with 3 columns throws
     * IllegalArgumentException. No request is sent here; requests start only when an ad row is
     * bound.
     */
    public HeliAdapter(HeliConfig config, Context context, HeliContainerClickListener unused) {
        super(config.adapter);
        this.successFlag = 0;
        this.httpClient = new AsyncHttpClient();
        this.config = config;
        if (config.gridLayoutManager != null) {
            int numColumns = config.gridLayoutManager.getSpanCount();
            if (config.interval % numColumns != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", new Object[]{Integer.valueOf(config.interval), Integer.valueOf(numColumns)}));
            }
        }
        if (config.gridLayoutManager != null) {
            GridLayoutManager.SpanSizeLookup delegate = config.gridLayoutManager.getSpanSizeLookup();
            config.gridLayoutManager.setSpanSizeLookup(new HeliSpanSizeLookup(this, delegate));
        }
        this.context = context;
    }

    /**
     * With interval 5, position 11 is an ad since 12 % 6 = 0, and position 12 asks for the type of
     * content position 12 - 13 / 6 = 10.
     */
    @Override
    public int getItemViewType(int position) {
        // Every (interval + 1)-th row is an ad
        if ((position + 1) % (this.config.interval + 1) == 0) {
            return 900;
        }
        return super.getItemViewType(position - ((position + 1) / (this.config.interval + 1)));
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // 3 content rows with interval 5 give 3 + 0 = 3 positions and no ad row; an ad row appears
        // only once a full group of 5 exists.
        return count + (count / this.config.interval);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 900) {
            wrapped.onBindViewHolder(holder, position - ((position + 1) / (this.config.interval + 1)));
        } else {
            // A request is sent on every bind of an ad row, whatever reloadAllowed says;
            // reloadAllowed is checked only when the reply is bound.
            this.httpClient.post("https://www.nativeads.example/native/get_native.php", new HeliResponseHandler(this, holder));
        }
    }

    /**
     * Static form of the ad test, used by HeliSpanSizeLookup.
     */
    public static boolean isAdPosition(HeliAdapter adapter, int position) {
        return (position + 1) % (adapter.config.interval + 1) == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 900) {
            return wrapped.onCreateViewHolder(parent, viewType);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The item_heli_native_ad layout is nested in config.containerId, and HeliViewHolder finds
        // its views in the combined tree.
        View view = inflater.inflate(this.config.layoutId, parent, false);
        ((ViewGroup) view.findViewById(this.config.containerId)).addView(inflater.inflate(R.layout.item_heli_native_ad, parent, false));
        return new HeliViewHolder(view);
    }

    /**
     * Called through bindAd after a successful reply. The container becomes visible on every call,
     * even when a loaded holder skips rebinding. The cast requires a holder made by the ad branch
     * of onCreateViewHolder.
     */
    public final void bindHeliAd(RecyclerView.ViewHolder viewHolder) {
        HeliViewHolder holder = (HeliViewHolder) viewHolder;
        holder.containerView.setVisibility(View.VISIBLE);
        if (this.config.reloadAllowed || !holder.loaded) {
            // Shows the first entry of the latest feed; HeliResponseHandler binds only after it
            // has filled the list.
            Glide.with(this.context).load(ads.get(0).imageUrl).centerCrop().into(holder.imageView);
            Glide.with(this.context).load(ads.get(0).iconUrl).centerCrop().into(holder.iconView);
            holder.titleView.setText(ads.get(0).title);
            holder.ctaButton.setText(ads.get(0).buttonText);
            // Both click listeners are created anew on each bind and receive this adapter.
            holder.containerView.setOnClickListener(new HeliContainerClickListener(this));
            holder.ctaButton.setOnClickListener(new HeliCtaClickListener(this));
            holder.loaded = true;
        }
    }

    /**
     * Static entry point used by HeliResponseHandler.
     */
    public static void bindAd(HeliAdapter adapter, RecyclerView.ViewHolder holder) {
        adapter.bindHeliAd(holder);
    }

    /**
     * Static accessor for the context given to the constructor.
     */
    public static Context getContext(HeliAdapter adapter) {
        return adapter.context;
    }
}
