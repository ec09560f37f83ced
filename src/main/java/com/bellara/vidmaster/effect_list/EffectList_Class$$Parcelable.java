/*
 * Writes and reads EffectList_Class through a Parcel while tracking instances in an
 * IdentityCollection, so an object met twice in one write is sent once and comes back as one
 * shared object. CREATOR builds the wrapper on the receiving side, and writeToParcel starts a
 * fresh collection for each top-level write.
 */
package com.bellara.vidmaster.effect_list;

import android.os.Parcel;
import android.os.Parcelable;

import app.effect.data.EffectListCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for EffectList_Class, in the form of DownloadClass$$Parcelable: an int index, then
 * the fields only the first time that instance appears.
 */
public class EffectList_Class$$Parcelable implements Parcelable, ParcelWrapper<EffectList_Class> {

    public static final Parcelable.Creator<EffectList_Class$$Parcelable> CREATOR = new EffectListCreator();
    public EffectList_Class effectList_Class;

    public EffectList_Class$$Parcelable(EffectList_Class effectList_Class) {
        this.effectList_Class = effectList_Class;
    }

    public static EffectList_Class read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved slot means this instance is still being built further up, so it
                // cannot be returned yet.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Reserved and filled before the fields are read, so a reference back to this object
        // during reading finds it.
        int reservation = identityMap.reserve();
        EffectList_Class effect = new EffectList_Class();
        identityMap.put(reservation, effect);
        // Same field order as write.
        effect.id = parcel.readInt();
        effect.name = parcel.readString();
        effect.thumb_image = parcel.readString();
        effect.vedio_url = parcel.readString();
        effect.asset_url = parcel.readString();
        effect.width = parcel.readString();
        // Stored under the index the writer sent, so later references to that index return this
        // same object.
        identityMap.put(identity, effect);
        return effect;
    }

    public static void write(EffectList_Class effect, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written; for example, an effect written twice gives its index plus six
        // fields, then only the index again.
        if (identityMap.getKey(effect) != -1) {
            parcel.writeInt(identityMap.getKey(effect));
            return;
        }
        identityMap.put(effect);
        parcel.writeInt(identityMap.getKey(effect));
        parcel.writeInt(effect.id);
        parcel.writeString(effect.name);
        parcel.writeString(effect.thumb_image);
        parcel.writeString(effect.vedio_url);
        parcel.writeString(effect.asset_url);
        parcel.writeString(effect.width);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the data.
        return 0;
    }

    public EffectList_Class getParcel() {
        return effectList_Class;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(effectList_Class, parcel, flags, new IdentityCollection());
    }
}
