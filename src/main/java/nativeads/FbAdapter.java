/*
 * Wraps another RecyclerView adapter and inserts a com.facebook.ads native ad row after every
 * interval content rows, using the position mapping shared with the other adapters here.
 * Construction posts one request, and its FbResponseHandler fills the static ads list with
 * fallback entries. Each bind of an ad row creates a NativeAd, stores it in the FbViewHolder and
 * loads it. FbAdListener then shows that ad, or on error shows the first fallback entry from ads
 * in the same row. With a GridLayoutManager, FbSpanSizeLookup gives ad rows the full span.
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

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;

public class FbAdapter extends f.n.a.b_2 {
    /**
     * Static, so it is shared by every FbAdapter and filled asynchronously; it stays empty until a
     * response arrives, and FbAdListener checks for that before reading entry 0.
     */
    public static ArrayList<NativeAdItem> ads = new ArrayList<>();
    /**
     * Used only for the request in the constructor.
     */
    public AsyncHttpClient httpClient;
    /**
     * Success value of the last parsed response; 0 until one arrives.
     */
    public int successFlag;
    public final FbConfig config;
    /**
     * Read through getContext by FbAdListener for its Glide loads.
     */
    public Context context;

    /**
     * Settings filled by FbBuilder.of; interval must be above zero, because getItemCount divides
     * by it.
     */
    public static class FbConfig {
        public RecyclerView.Adapter adapter;

        public int layoutId;

        public int containerId;

        public int interval;

        public GridLayoutManager gridLayoutManager;

        public String adUnitId;

        public boolean reloadAllowed;

        public FbConfig(FbResponseHandler unused) {
        }
    }

    public static class FbBuilder {
        public final FbConfig config;

        public FbBuilder(FbConfig config) {
            this.config = config;
        }

        /**
         * Defaults are interval 5, the outline layout with ad_container as the ad slot, and
         * reloading on; gridLayoutManager stays null.
         */
        public static FbBuilder of(String key, RecyclerView.Adapter adapter) {
            FbConfig config = new FbConfig(null);
            config.adUnitId = key;
            config.adapter = adapter;
            config.interval = 5;
            config.layoutId = R.layout.item_facebook_native_ad_outline;
            config.containerId = R.id.ad_container;
            config.reloadAllowed = true;
            return new FbBuilder(config);
        }
    }

    /**
     * One row holds two alternative view groups: fbContainer for the loaded NativeAd and
     * heliContainer for the fallback entry, and FbAdListener shows one and hides the other.
     * nativeAd is the ad of the latest bind and tells listeners whether their callback is current.
     */
    static class FbViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public ImageView iconView;
        public MediaView mediaView;
        public LinearLayout choicesContainer;
        public TextView titleView;
        public TextView socialContextView;
        public TextView bodyView;
        public Button ctaView;
        public boolean loaded;
        public NativeAd nativeAd;
        public LinearLayout fbContainer;

        public ImageView heliIconView;

        public TextView heliTitleView;

        public ImageView heliImageView;
        public Button heliCtaView;
        public LinearLayout heliContainer;

        public FbViewHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(R.id.fb_native_ad_container);
            this.iconView = view.findViewById(R.id.native_ad_icon);
            this.mediaView = view.findViewById(R.id.native_ad_media);
            this.titleView = view.findViewById(R.id.native_ad_title);
            this.socialContextView = view.findViewById(R.id.native_ad_social_context);
            this.bodyView = view.findViewById(R.id.native_ad_body);
            this.ctaView = view.findViewById(R.id.native_ad_call_to_action);
            this.choicesContainer = view.findViewById(R.id.ad_choices_container);
            this.fbContainer = view.findViewById(R.id.ll_fb);
            this.heliIconView = view.findViewById(R.id.heli_native_ad_icon);
            this.heliTitleView = view.findViewById(R.id.heli_native_ad_title);
            this.heliImageView = view.findViewById(R.id.heli_native);
            this.heliCtaView = view.findViewById(R.id.heli_native_ad_call_to_action);
            this.heliContainer = view.findViewById(R.id.ll_heli);
            this.loaded = false;
        }
    }

    /**
     * The grid is checked and its lookup wrapped before the request is posted, so a bad interval
     * throws before any network call: interval 5 with 2 columns gives 5 % 2 = 1 and fails. context
     * is set before posting so that later listeners can read it.
     */
    public FbAdapter(FbConfig config, Context context, FbResponseHandler fbResponseHandler) {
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
            config.gridLayoutManager.setSpanSizeLookup(new FbSpanSizeLookup(this, delegate));
        }
        this.context = context;
        // The reply arrives later on the handler; until then ads keeps whatever it held before.
        this.httpClient.post("https://www.nativeads.example/native/get_native.php", new FbResponseHandler(this));
    }

    /**
     * With interval 5, positions 5 and 11 are ads, and position 9 maps to content position 9 - 10
     * / 6 = 8.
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
        // 10 content rows with interval 5 give 10 + 2 = 12 positions.
        return count + (count / this.config.interval);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 900) {
            wrapped.onBindViewHolder(holder, position - ((position + 1) / (this.config.interval + 1)));
            return;
        }
        FbViewHolder viewHolder = (FbViewHolder) holder;
        // With reloading off, a holder that FbAdListener has marked loaded keeps its ad across
        // rebinds, and no new NativeAd is created.
        if (this.config.reloadAllowed || !viewHolder.loaded) {
            // Each load gets a fresh NativeAd, and its listener compares callbacks against this
            // instance. The holder's earlier ad is released.
            if (viewHolder.nativeAd != null) {
                viewHolder.nativeAd.unregisterView();
                viewHolder.nativeAd.destroy();
            }
            NativeAd nativeAd = new NativeAd(viewHolder.adContainer.getContext(), this.config.adUnitId);
            // Stored before loadAd, so FbAdListener's nativeAd != holder.nativeAd check treats
            // this ad as the current one.
            viewHolder.nativeAd = nativeAd;
            nativeAd.setAdListener(new FbAdListener(this, viewHolder, nativeAd));
            nativeAd.loadAd();
        }
    }

    /**
     * Static form of the ad test, used by FbSpanSizeLookup.
     */
    public static boolean isAdPosition(FbAdapter adapter, int position) {
        return (position + 1) % (adapter.config.interval + 1) == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 900) {
            return wrapped.onCreateViewHolder(parent, viewType);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The item_facebook_native_ad layout is nested in config.containerId, and FbViewHolder
        // finds both the ad views and the fallback views in the combined tree.
        View view = inflater.inflate(this.config.layoutId, parent, false);
        ((ViewGroup) view.findViewById(this.config.containerId)).addView(inflater.inflate(R.layout.item_facebook_native_ad, parent, false));
        return new FbViewHolder(view);
    }

    /**
     * Static accessor used by FbAdListener; it returns the context given to the constructor.
     */
    public static Context getContext(FbAdapter adapter) {
        return adapter.context;
    }
}
