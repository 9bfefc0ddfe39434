/*
 * Moves a Car across an Android Parcel with Parceler by writing an identity number and then only
 * the stock number. read always builds a plain Car, so a subclass such as CarDetail passed through
 * this wrapper comes back with only stockNumber set.
 */
package com.jalvevan.carmaxowner.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Car$$Parcelable implements Parcelable, ParcelWrapper<Car> {

    private Car car$$0;

    public static final Parcelable.Creator<Car$$Parcelable> CREATOR = new Parcelable.Creator<Car$$Parcelable>() {
        @Override
        public Car$$Parcelable createFromParcel(Parcel parcel) {
            return new Car$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Car$$Parcelable[] newArray(int size) {
            return new Car$$Parcelable[size];
        }
    };

    public Car$$Parcelable(Car car$$2) {
        car$$0 = car$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(car$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Car car$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not been written yet in the current pass; a repeat writes
        // just its number.
        int identity = identityCollection.getKey(car$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(car$$2));
            parcel.writeLong(car$$2.stockNumber);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Car getParcel() {
        return car$$0;
    }

    public static Car read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved number seen again means that object is still being built, which signals a
            // reference loop.
            if (identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Car) identityCollection.get(identity);
        }
        int key2 = identityCollection.reserve();
        Car car2 = new Car();
        identityCollection.put(key2, car2);
        // This must stay in step with the single writeLong in write; a new field has to be added
        // at the same position in both methods.
        car2.stockNumber = parcel.readLong();
        identityCollection.put(identity, car2);
        return car2;
    }
}
