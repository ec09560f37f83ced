/*
 * Parcelable creator for the Parceler wrapper of EffectList_Class. createFromParcel rebuilds one
 * instance through the wrapper's read method, passing a new IdentityCollection for each read, and
 * newArray returns an empty array of the requested size.
 */
package app.effect.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import com.bellara.vidmaster.effect_list.EffectList_Class$$Parcelable;

public final class EffectListCreator implements Parcelable.Creator<EffectList_Class$$Parcelable> {
    @Override
    public EffectList_Class$$Parcelable createFromParcel(Parcel parcel) {
        return new EffectList_Class$$Parcelable(EffectList_Class$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public EffectList_Class$$Parcelable[] newArray(int size) {
        return new EffectList_Class$$Parcelable[size];
    }
}
