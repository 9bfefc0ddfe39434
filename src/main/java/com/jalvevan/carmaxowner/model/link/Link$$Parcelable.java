/*
 * Lets Parceler carry a Link through an Android Parcel, in the same way as the HyperLink wrapper.
 * Writing emits an identity key and then method, rel, href and title. Reading consumes the key and
 * either returns the instance already rebuilt under it or creates a Link and fills the four
 * strings in that same order.
 */
package com.jalvevan.carmaxowner.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Link$$Parcelable
    implements Parcelable, ParcelWrapper<Link>
{

    /**
     * The wrapped Link, which getParcel hands back and writeToParcel writes.
     */
    private Link link$$0;
    public static final android.os.Parcelable.Creator<Link$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Link$$Parcelable>() {

        @Override
        public Link$$Parcelable createFromParcel(Parcel parcel) {
            return new Link$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Link$$Parcelable[] newArray(int size) {
            return new Link$$Parcelable[size];
        }
    };

    public Link$$Parcelable(Link link) {
        link$$0 = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection for each write means repeated references are shared only within this
        // one parcel.
        org.parceler.IdentityCollection identitycollection = new IdentityCollection();
        write(link$$0, parcel, flags, identitycollection);
    }

    public static void write(Link link, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(link);
        // An instance already written costs only its int key, and the reader maps that key back to
        // the same object.
        if(key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identityMap.put(link));
            parcel.writeString(link.method);
            parcel.writeString(link.rel);
            parcel.writeString(link.href);
            parcel.writeString(link.title);
            return;
        }
    }

    /**
     * Example: the first time a key k is read, a Link is built and stored under k, and a later k
     * returns that object. A key that is still only reserved means construction looped back on
     * itself, so the method throws.
     */
    public static Link read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Link) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            Link link = new Link();
            identityMap.put(reservation, link);
            link.method = parcel.readString();
            link.rel = parcel.readString();
            link.href = parcel.readString();
            link.title = parcel.readString();
            identityMap.put(identity, link);
            return link;
        }
    }

    @Override
    public Link getParcel() {
        return link$$0;
    }

}
