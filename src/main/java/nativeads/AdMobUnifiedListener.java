/*
 * Fills one AdMobViewHolder when its AdLoader delivers a unified native ad. The headline comes
 * from the public API, while the body and call to action come from the internal delegate of
 * UnifiedNativeAdImpl, each falling back to null when the remote call fails. The icon's visibility
 * depends on whether an icon exists. The ad is handed to the holder's ad view last, after its
 * media and call-to-action views are set.
 */
package nativeads;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.NativeAdImageImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

import app.splash.util.FileHelper;

public class AdMobUnifiedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * The row this load was started for; the adapter argument is not kept.
     */
    public final AdMobAdapter.AdMobViewHolder holder;

    public AdMobUnifiedListener(AdMobAdapter adMobAdapter, AdMobAdapter.AdMobViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        holder.headlineView.setText(unifiedNativeAd.getHeadline());
        // Requires the delivered ad to be a UnifiedNativeAdImpl; any other implementation throws
        // ClassCastException here, before the body is read.
        UnifiedNativeAdImpl nativeAdImpl = (UnifiedNativeAdImpl) unifiedNativeAd;
        String body;
        try {
            body = nativeAdImpl.delegate.getBody();
        } catch (RemoteException e) {
            FileHelper.logWarning("Failed to get body.", e);
            // With null, the text view is cleared rather than keeping the text of an earlier ad.
            body = null;
        }
        holder.bodyView.setText(body);
        String callToAction = null;
        try {
            callToAction = nativeAdImpl.delegate.getCallToAction();
        } catch (RemoteException e) {
            FileHelper.logWarning("Failed to get call to action.", e);
        }
        holder.ctaButton.setText(callToAction);
        holder.ctaButton.setOnClickListener(new AdMobClickListener(this));

        NativeAdImageImpl icon = nativeAdImpl.icon;
        if (icon == null) {
            // INVISIBLE keeps the icon's space, so the row keeps its layout between ads with and
            // without an icon.
            holder.iconView.setVisibility(View.INVISIBLE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageDrawable(icon.drawable);
        }

        // Assign native ad object to the native view.
        AdMobAdapter.AdMobViewHolder.getAdView(holder).setMediaView(holder.mediaView);
        AdMobAdapter.AdMobViewHolder.getAdView(holder).setCallToActionView(holder.ctaButton);
        AdMobAdapter.AdMobViewHolder.getAdView(holder).setNativeAd(unifiedNativeAd);
    }
}
