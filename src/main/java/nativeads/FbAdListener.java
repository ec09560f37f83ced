package nativeads;

import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Shows a Facebook native ad in a holder, or switches to the Heli fallback views when loading
 * fails.
 */
public class FbAdListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final FbAdapter.FbViewHolder holder;
    public final FbAdapter adapter;

    public FbAdListener(FbAdapter adapter, FbAdapter.FbViewHolder holder, NativeAd nativeAd) {
        this.adapter = adapter;
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

    @Override public void onMediaDownloaded(Ad ad) {

    }

    @Override public void onError(Ad ad, AdError adError) {
        final String error = adError.getErrorMessage();

        // A failure of an ad that the holder has since replaced changes nothing.
        if (nativeAd != holder.nativeAd) {
            return;
        }
        holder.fbContainer.setVisibility(View.GONE);
        // The fallback uses the first entry of FbAdapter.ads, which is empty until the feed has
        // arrived with entries; the row then shows no fallback.
        if (FbAdapter.ads.isEmpty()) {
            return;
        }
        holder.heliContainer.setVisibility(View.VISIBLE);

        Glide.with(FbAdapter.getContext(adapter)).load(FbAdapter.ads.get(0).imageUrl).centerCrop().into(holder.heliImageView);
        Glide.with(FbAdapter.getContext(adapter)).load(FbAdapter.ads.get(0).iconUrl).centerCrop().into(holder.heliIconView);
        holder.heliTitleView.setText(FbAdapter.ads.get(0).title);
        holder.heliCtaView.setText(FbAdapter.ads.get(0).buttonText);
        holder.heliContainer.setOnClickListener(new FbHeliContainerClickListener(this));

        holder.heliCtaView.setOnClickListener(new FbHeliCtaClickListener(this));
    }

    @Override public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the one this listener was created for, or for an ad
        // that the holder has since replaced, are ignored.
        if (ad != nativeAd || nativeAd != holder.nativeAd) {
            return;
        }
        holder.fbContainer.setVisibility(View.VISIBLE);
        holder.heliContainer.setVisibility(View.GONE);
        // Setting the Text.
        holder.titleView.setText(nativeAd.getAdvertiserName());
        holder.socialContextView.setText(nativeAd.getAdSocialContext());
        holder.bodyView.setText(nativeAd.getAdBodyText());
        holder.ctaView.setText(nativeAd.getAdCallToAction());

        // Add adChoices icon
        AdOptionsView adOptionsView = new AdOptionsView(holder.adContainer.getContext(), nativeAd, null);
        // Cleared first so that rebinding the same holder does not stack a second AdChoices view.
        holder.choicesContainer.removeAllViews();
        holder.choicesContainer.addView(adOptionsView, 0);

        // Registering a touch listener to execute the call to action action.
        nativeAd.registerViewForInteraction(
                holder.adContainer,
                holder.mediaView,
                holder.iconView);
        // Set only after a successful load. With reloadAllowed false, a holder keeps requesting
        // until one ad loads.
        holder.loaded = true;
    }

    @Override public void onAdClicked(Ad ad) {

    }

    @Override public void onLoggingImpression(Ad ad) {

    }
}
