package nativeads;

import android.os.RemoteException;
import android.view.View;

import f.j.b.b.l.MH;
import f.j.b.b.l._H;

/**
 * Fills an AdMob view holder once a native ad loads, then hands the ad to the holder's ad view.
 */
public class AdMobUnifiedListener implements f.j.b.b.a.b.f_2.a_2 {
    public final AdMobAdapter.AdMobViewHolder holder;

    public AdMobUnifiedListener(AdMobAdapter adMobAdapter, AdMobAdapter.AdMobViewHolder holder) {
        this.holder = holder;
    }

    @Override public void a(f.j.b.b.a.b.f_2 unifiedNativeAd) {
        holder.headlineView.setText(unifiedNativeAd.b());
        _H nativeAdImpl = (_H) unifiedNativeAd;
        String body;
        try {
            body = nativeAdImpl.a.K();
        } catch (RemoteException e) {
            f.j.b.b.f.e.i_2.b("Failed to get body.", e);
            // A failed lookup leaves the body null, which TextView.setText shows as empty text.
            body = null;
        }
        holder.bodyView.setText(body);
        String callToAction = null;
        try {
            callToAction = nativeAdImpl.a.I();
        } catch (RemoteException e) {
            f.j.b.b.f.e.i_2.b("Failed to get call to action.", e);
        }
        // If the call-to-action lookup failed, this is still null and the button shows no text.
        holder.ctaButton.setText(callToAction);
        holder.ctaButton.setOnClickListener(new AdMobClickListener(this));

        MH icon = nativeAdImpl.c;
        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row keeps the same layout
            // whether or not the ad has an icon.
            holder.iconView.setVisibility(View.INVISIBLE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageDrawable(icon.b);
        }

        // Assign native ad object to the native view.
        AdMobAdapter.AdMobViewHolder.getAdView(holder).setMediaView(holder.mediaView);
        AdMobAdapter.AdMobViewHolder.getAdView(holder).setCallToActionView(holder.ctaButton);
        // The media and call-to-action views are assigned before setNativeAd, so the ad is
        // attached to views that are already set.
        AdMobAdapter.AdMobViewHolder.getAdView(holder).setNativeAd(unifiedNativeAd);
    }
}
