/*
 * Wraps an AudioClass so it can be sent through an Android Parcel, writing and reading its five
 * fields in one fixed order. An IdentityCollection shared across one write or read pass maps each
 * instance to an integer key. write emits the key first, and for an instance it has already seen
 * it emits only that key. read looks the key up and hands back the instance it already built. read
 * must therefore consume fields in exactly the order write emits them: int, String, Uri, String,
 * String.
 */
package com.bellara.vidmaster.Custom;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.splash.widget.AudioClassCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AudioClass$$Parcelable
        implements Parcelable, ParcelWrapper<AudioClass> {
    public AudioClass audioClass;

    /**
     * Android looks up this static field by name when it recreates the wrapper from a parcel.
     */
    public static final Parcelable.Creator<AudioClass$$Parcelable> CREATOR = new AudioClassCreator();

    public AudioClass$$Parcelable(AudioClass audioClass) {
        this.audioClass = audioClass;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.audioClass, parcel, flags, new IdentityCollection());
    }

    public static void write(AudioClass audioClass, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in the map. Any other value means this object
        // was already written in this pass, so only its key goes out as a back-reference.
        int identity = identityMap.getKey(audioClass);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        identityMap.put(audioClass);
        parcel.writeInt(identityMap.getKey(audioClass));
        parcel.writeInt(audioClass.duration);
        parcel.writeString(audioClass.albumName);
        parcel.writeParcelable(audioClass.image, flags);
        parcel.writeString(audioClass.audioName);
        parcel.writeString(audioClass.audioPath);
    }

    public static AudioClass read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved key belongs to an object that is still being built, so meeting it again means
        // the read has looped back into itself.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        AudioClass audioClass;
        audioClass = new AudioClass();
        identityMap.put(reservation, audioClass);
        audioClass.duration = parcel.readInt();
        audioClass.albumName = parcel.readString();
        // The class loader is passed so the Uri can be rebuilt from its parcelled form; a null
        // image written by write reads back as null.
        audioClass.image = (Uri)parcel.readParcelable(AudioClass$$Parcelable.class.getClassLoader());
        audioClass.audioName = parcel.readString();
        audioClass.audioPath = parcel.readString();
        identityMap.put(identity, audioClass);
        return audioClass;
    }

    public AudioClass getParcel() {
        return this.audioClass;
    }
}
