/*
 * Carries a DownloadClass through an Android Parcel by writing its name field. Parceler's
 * IdentityCollection makes an instance that was already seen in the same pass go through as an
 * index instead of being written again. writeToParcel starts a new collection and hands it to
 * write. read is the reverse path and must take the values in the order write produced them: an
 * int identity first, then the name string.
 */
package com.bellara.vidmaster.modalclass;

import android.os.Parcel;
import android.os.Parcelable;

import app.splash.creator.DownloadClassCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DownloadClass$$Parcelable
        implements Parcelable, ParcelWrapper<DownloadClass>
{

    public static final Parcelable.Creator<DownloadClass$$Parcelable> CREATOR = new DownloadClassCreator();
    public DownloadClass downloadClass;

    public DownloadClass$$Parcelable(DownloadClass downloadclass)
    {
        downloadClass = downloadclass;
    }

    /**
     * Reads the identity int first. An identity already in the map returns the stored object, and
     * one that is still only reserved throws, because its object is not finished yet.
     */
    public static DownloadClass read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // the instance was already read from this parcel: hand back the same object
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The new object is stored under a fresh reservation before its field is read, and under
        // the written identity once it is filled.
        int reservation = identityMap.reserve();
        DownloadClass downloadclass = new DownloadClass();
        identityMap.put(reservation, downloadclass);
        downloadclass.setName(parcel.readString());
        identityMap.put(identity, downloadclass);
        return downloadclass;
    }

    /**
     * For example, the first write of an instance into a new collection writes its key, such as 1,
     * followed by the name. A second write of the same instance into that collection writes only
     * 1.
     */
    public static void write(DownloadClass downloadclass, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // an instance written before is stored only as its index
        if (identityMap.getKey(downloadclass) != -1)
        {
            parcel.writeInt(identityMap.getKey(downloadclass));
            return;
        } else
        {
            identityMap.put(downloadclass);
            parcel.writeInt(identityMap.getKey(downloadclass));
            parcel.writeString(downloadclass.getName());
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public DownloadClass getParcel()
    {
        return downloadClass;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new collection on each call means repeated instances are shortened only within this
        // one write.
        write(downloadClass, parcel, flags, new IdentityCollection());
    }

}
