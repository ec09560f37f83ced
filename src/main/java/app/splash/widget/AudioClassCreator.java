/*
 * Rebuilds AudioClass$$Parcelable wrappers from a Parcel for Android's Parcelable mechanism.
 */
package app.splash.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellara.vidmaster.Custom.AudioClass$$Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creates AudioClass wrappers read from a parcel, as EffectListCreator does for effects.
 */
public final class AudioClassCreator implements Parcelable.Creator<AudioClass$$Parcelable> {
    @Override
    public AudioClass$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection per call limits Parceler's shared-reference tracking to this
        // one read.
        return new AudioClass$$Parcelable(AudioClass$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AudioClass$$Parcelable[] newArray(int size) {
        return new AudioClass$$Parcelable[size];
    }
}
