/*
 * Moves a CloseCafEvent through an Android Parcel. The object has no fields, so the parcel holds
 * only an identity int from a shared IdentityCollection. When that int was already seen in the
 * same pass, read returns the earlier instance; otherwise it builds a new one with the no-argument
 * constructor.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CloseCafEvent$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.controller.caf.CloseCafEvent>
{

    public static final android.os.Parcelable.Creator<CloseCafEvent$$Parcelable> CREATOR = new Creator<CloseCafEvent$$Parcelable>() {


        public CloseCafEvent$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh identity map per read means keys never carry over between parcels.
            return new CloseCafEvent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CloseCafEvent$$Parcelable[] newArray(int size) {
            return new CloseCafEvent$$Parcelable[size];
        }
    };
    private CloseCafEvent closeCafEvent$$0;


    @android.annotation.SuppressLint(value = {
        "UseValueOf"
    })
    public CloseCafEvent$$Parcelable(com.jalvevan.carmaxowner.controller.caf.CloseCafEvent closeCafEvent$$2) {
        closeCafEvent$$0 = closeCafEvent$$2;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(closeCafEvent$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CloseCafEvent closeCafEvent, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(closeCafEvent);
        // An instance already written in this pass (getKey not -1) is written again only as its
        // existing identity.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On first occurrence the identity from put is the whole payload, since the type has
            // no fields to follow.
            parcel.writeInt(identityMap.put(closeCafEvent));
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.jalvevan.carmaxowner.controller.caf.CloseCafEvent getParcel() {
        return closeCafEvent$$0;
    }

    public static com.jalvevan.carmaxowner.controller.caf.CloseCafEvent read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CloseCafEvent) identityMap.get(key);
        }
        // The slot is reserved before construction, and the instance is then registered under both
        // the reserved slot and the key read from the parcel.
        int _identity = identityMap.reserve();
        CloseCafEvent closeCafEvent;
        closeCafEvent = new CloseCafEvent();
        identityMap.put(_identity, closeCafEvent);
        identityMap.put(key, closeCafEvent);
        return closeCafEvent;
    }

}
