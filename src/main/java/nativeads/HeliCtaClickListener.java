/*
 * There is no override, so the row's button opens the same store page as the row itself.
 */
package nativeads;

/**
 * The button of a house-ad row: the same as a tap on the row.
 */
public class HeliCtaClickListener extends HeliContainerClickListener {
    public HeliCtaClickListener(HeliAdapter adapter) {
        super(adapter);
    }
}
