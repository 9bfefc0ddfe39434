/*
 * Wraps a HyperLink so Parceler can pass it through an Android Parcel. Writing records an identity
 * key for each instance and then its four strings. Reading takes the key back and either reuses an
 * instance already rebuilt in the same IdentityCollection or builds a new one from the strings.
 * write and read must handle the fields in the same order.
 */
package com.jalvevan.carmaxowner.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HyperLink$$Parcelable
    implements Parcelable, ParcelWrapper<HyperLink>
{

    private HyperLink hyperLink$$0;
    public static final android.os.Parcelable.Creator<HyperLink$$Parcelable> CREATOR = new android.os.Parcelable.Creator<HyperLink$$Parcelable>() {

        @Override
        public HyperLink$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys match instances only
            // within this one parcel.
            return new HyperLink$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HyperLink$$Parcelable[] newArray(int size) {
            return new HyperLink$$Parcelable[size];
        }
    };

    public HyperLink$$Parcelable(HyperLink hyperLink) {
        hyperLink$$0 = hyperLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        org.parceler.IdentityCollection identitycollection = new IdentityCollection();
        write(hyperLink$$0, parcel, flags, identitycollection);
    }

    public static void write(HyperLink hyperlink, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written to this collection. Any other key is
        // written alone, and the reader returns the object it built earlier.
        int key = identityMap.getKey(hyperlink);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identityMap.put(hyperlink));
            // The order method, rel, href, title must match read exactly, or values land in the
            // wrong fields.
            parcel.writeString(hyperlink.method);
            parcel.writeString(hyperlink.rel);
            parcel.writeString(hyperlink.href);
            parcel.writeString(hyperlink.title);
            return;
        }
    }

    public static HyperLink read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (HyperLink) identityMap.get(identity);
            }
        } else {
            // Registers the new instance under a reserved slot before its fields are read, and
            // under the written identity once it is complete.
            int reservation = identityMap.reserve();
            HyperLink hyperlink = new HyperLink();
            identityMap.put(reservation, hyperlink);
            hyperlink.method = parcel.readString();
            hyperlink.rel = parcel.readString();
            hyperlink.href = parcel.readString();
            hyperlink.title = parcel.readString();
            identityMap.put(identity, hyperlink);
            return hyperlink;
        }
    }

    @Override
    public HyperLink getParcel() {
        return hyperLink$$0;
    }

}
