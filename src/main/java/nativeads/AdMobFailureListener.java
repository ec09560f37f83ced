/*
 * Ad listener that AdMobAdapter attaches to each AdLoader; onAdFailedToLoad only turns the error
 * code into a string and leaves the row unchanged.
 */
package nativeads;

/** Failure Listener **/
public class AdMobFailureListener extends com.google.android.gms.ads.AdListener {
    public AdMobFailureListener(AdMobAdapter adMobAdapter) {

    }

    @Override public void onAdFailedToLoad(int errorCode) {
        String.valueOf(errorCode);
    }
}
