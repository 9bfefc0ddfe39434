/*
 * Copies a CafAccountPermissions into an Android Parcel and back, for Parcelable transport.
 * writeToParcel and CREATOR each start a new IdentityCollection. CafAccount$$Parcelable calls the
 * static write and read directly with its own collection. A record is an int handle and then, on
 * first sighting, the three permission flags as ints.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CafAccountPermissions$$Parcelable
        implements Parcelable, ParcelWrapper<CafAccountPermissions> {

    private CafAccountPermissions cafAccountPermissions$$0;

    public CafAccountPermissions$$Parcelable(CafAccountPermissions cafAccountPermissions$$2) {
        cafAccountPermissions$$0 = cafAccountPermissions$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection here means repeated instances are only tracked within this one write.
        write(cafAccountPermissions$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CafAccountPermissions cafAccountPermissions$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
        // An already-seen object writes only its key, so a shared permissions instance appears
        // once per parcel.
        int handle$$0 = identityCollection$$0 .getKey(cafAccountPermissions$$1);
        if (handle$$0 != -1) {
            parcel$$1 .writeInt(handle$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(cafAccountPermissions$$1));
            // Each flag becomes 1 or 0, in the fixed order notification preferences, payments,
            // profile, which read must follow.
            parcel$$1 .writeInt(cafAccountPermissions$$1 .canChangeNotificationPreferences ? 1 : 0);
            parcel$$1 .writeInt(cafAccountPermissions$$1 .canMakePayments ? 1 : 0);
            parcel$$1 .writeInt(cafAccountPermissions$$1 .canUpdateProfile ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CafAccountPermissions getParcel() {
        return cafAccountPermissions$$0;
    }

    public static final Parcelable.Creator<CafAccountPermissions$$Parcelable> CREATOR = new Parcelable.Creator<CafAccountPermissions$$Parcelable>() {
        @Override
        public CafAccountPermissions$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CafAccountPermissions$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CafAccountPermissions$$Parcelable[] newArray(int size) {
            return new CafAccountPermissions$$Parcelable[size];
        }
    };

    /**
     * Reads the handle and returns an object already rebuilt under it, or throws if that entry is
     * still reserved; otherwise it builds a new one.
     */
    public static CafAccountPermissions read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int handle$$1 = parcel$$3 .readInt();
        if (identityCollection$$1 .containsKey(handle$$1)) {
            if (identityCollection$$1 .isReserved(handle$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CafAccountPermissions) identityCollection$$1 .get(handle$$1);
        }
        // The empty instance is reserved and stored before its flags are read, keeping key
        // assignment in step with the order write used.
        int ite$$0 = identityCollection$$1 .reserve();
        CafAccountPermissions cafAccountPermissions$$3 = new CafAccountPermissions();
        identityCollection$$1 .put(ite$$0, cafAccountPermissions$$3);
        // Only an int equal to 1 reads back as true; 0 or any other value gives false.
        cafAccountPermissions$$3 .canChangeNotificationPreferences = parcel$$3 .readInt() == 1;
        cafAccountPermissions$$3 .canMakePayments = parcel$$3 .readInt() == 1;
        cafAccountPermissions$$3 .canUpdateProfile = parcel$$3 .readInt() == 1;
        // Registers the result under the handle from the parcel, so later references to it return
        // this object.
        identityCollection$$1 .put(handle$$1, cafAccountPermissions$$3);
        return cafAccountPermissions$$3;
    }

}
