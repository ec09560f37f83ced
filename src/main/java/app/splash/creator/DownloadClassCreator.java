/*
 * Rebuilds DownloadClass$$Parcelable wrappers from a Parcel for Android's Parcelable mechanism.
 */
package app.splash.creator;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import com.bellara.vidmaster.modalclass.DownloadClass$$Parcelable;

/**
 * Creates DownloadClass wrappers read from a parcel, as EffectListCreator does for effects.
 */
public final class DownloadClassCreator implements Parcelable.Creator<DownloadClass$$Parcelable> {
    @Override
    public DownloadClass$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection per call limits Parceler's shared-reference tracking to this
        // one read.
        return new DownloadClass$$Parcelable(DownloadClass$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public DownloadClass$$Parcelable[] newArray(int size) {
        return new DownloadClass$$Parcelable[size];
    }
}
