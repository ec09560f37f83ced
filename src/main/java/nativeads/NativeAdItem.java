/*
 * Plain holder for one feed entry, filled from the JSON reply by the response handlers.
 */
package nativeads;

public class NativeAdItem {
    public String title;

    public String packageName;

    public String iconUrl;

    public String imageUrl;

    public String buttonText;
}
