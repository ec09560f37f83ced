/*
 * Holds one image's media store fields.
 */
package app.splash.model;

/**
 * One image of the device's media store. Sorting puts the newest first.
 */
public class ImageItem implements Comparable<ImageItem> {
    public int type;
    public String path;
    public String albumName;
    public String mimeType;
    public long id;
    public float latitude;
    public float longitude;
    public long dateAdded;

    @Override
    public int compareTo(ImageItem other) {
        // The arguments are reversed so that larger dateAdded values sort first, for example 200
        // before 100; equal times compare as 0.
        return Long.compare(other.dateAdded, dateAdded);
    }
}
