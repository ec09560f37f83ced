package nativeads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A house-ad row (HeliAdapter): opens the store page of the advertised app, the feed's first entry.
 */
public class HeliContainerClickListener implements View.OnClickListener {
    public final HeliAdapter adapter;

    public HeliContainerClickListener(HeliAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        openStore(HeliAdapter.getContext(adapter), HeliAdapter.ads.get(0));
    }

    /** The store app's page of the ad's app, or the store's web page when no store app is there. */
    public static void openStore(Context context, NativeAdItem ad) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ad.packageName)));
        }
    }
}
