/*
 * Adds nothing to its parent, so a tap on the button opens the same store page as a tap on the ad.
 */
package nativeads;

/**
 * The button of the fallback house ad: the same as a tap on it.
 */
public class FbHeliCtaClickListener extends FbHeliContainerClickListener {
    public FbHeliCtaClickListener(FbAdListener listener) {
        super(listener);
    }
}
