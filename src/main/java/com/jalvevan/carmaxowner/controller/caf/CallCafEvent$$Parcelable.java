/*
 * Moves a CallCafEvent through an Android Parcel. writeToParcel feeds the static write, and
 * CREATOR feeds the static read. Both share an IdentityCollection that maps instances to ints, so
 * a repeated reference is written once and read back as the same object. Read must consume fields
 * in the order write emits them: the identity int, then the phone number.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CallCafEvent$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.controller.caf.CallCafEvent>
{

    /**
     * Each read starts with an empty identity map, so keys only resolve within one parcel.
     */
    public static final android.os.Parcelable.Creator<CallCafEvent$$Parcelable> CREATOR = new Creator<CallCafEvent$$Parcelable>() {


        public CallCafEvent$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CallCafEvent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CallCafEvent$$Parcelable[] newArray(int size) {
            return new CallCafEvent$$Parcelable[size];
        }
    };
    private CallCafEvent callCafEvent$$0;


    @android.annotation.SuppressLint(value = {
        "UseValueOf"
    })
    public CallCafEvent$$Parcelable(com.jalvevan.carmaxowner.controller.caf.CallCafEvent callCafEvent$$2) {
        callCafEvent$$0 = callCafEvent$$2;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(callCafEvent$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CallCafEvent callCafEvent, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; otherwise only its
        // identity int is written.
        int identity = identityMap.getKey(callCafEvent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new identity, which is written ahead of the phone number so read can
            // resolve it first.
            parcel.writeInt(identityMap.put(callCafEvent));
            parcel.writeString(callCafEvent.phoneNumber);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.jalvevan.carmaxowner.controller.caf.CallCafEvent getParcel() {
        return callCafEvent$$0;
    }

    public static com.jalvevan.carmaxowner.controller.caf.CallCafEvent read(android.os.Parcel parcel, IdentityCollection identityMap) {
        String phoneNumber$$2;
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                // A reserved key belongs to an object still under construction, so a reference
                // back to it cannot be satisfied.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CallCafEvent) identityMap.get(key);
        }
        // Reserving the slot first lets a nested reference back to this object trip the check
        // above; the finished instance is then stored under both the reserved slot and the written
        // key.
        int _identity = identityMap.reserve();
        phoneNumber$$2 = parcel.readString();
        CallCafEvent callCafEvent;
        callCafEvent = new CallCafEvent(phoneNumber$$2);
        identityMap.put(_identity, callCafEvent);
        identityMap.put(key, callCafEvent);
        return callCafEvent;
    }

}
