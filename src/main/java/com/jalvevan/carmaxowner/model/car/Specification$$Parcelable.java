/*
 * Moves a Specification name/value pair across an Android Parcel with Parceler;
 * CarDetail$$Parcelable also calls it for each element of a car's specifications. The two strings
 * are written and read in the same order after an identity number, so a shared instance is sent
 * once.
 */
package com.jalvevan.carmaxowner.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Specification$$Parcelable implements Parcelable, ParcelWrapper<Specification> {

	private Specification specification$$0;

	public static final Parcelable.Creator<Specification$$Parcelable> CREATOR = new Parcelable.Creator<Specification$$Parcelable>() {
		@Override
		public Specification$$Parcelable createFromParcel(Parcel parcel) {
			return new Specification$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Specification$$Parcelable[] newArray(int size) {
			return new Specification$$Parcelable[size];
		}
	};

	public Specification$$Parcelable(Specification specification$$2) {
		specification$$0 = specification$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(specification$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(Specification specification$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// -1 means this instance has not been written in this pass, so the name and value follow;
		// otherwise only its earlier number goes out.
		int identity = identityCollection.getKey(specification$$2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(specification$$2));
			parcel.writeString(specification$$2.name);
			parcel.writeString(specification$$2.value);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Specification getParcel() {
		return specification$$0;
	}

	public static Specification read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved number means this object is still being built, which indicates a loop.
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (Specification) identityCollection.get(identity);
		}
		int key2 = identityCollection.reserve();
		Specification specification2 = new Specification();
		identityCollection.put(key2, specification2);
		// The order must mirror write, name first and then value; swapping one side would swap the
		// two strings.
		specification2.name = parcel.readString();
		specification2.value = parcel.readString();
		// Stored under the parcel's number so that later references to it return this instance.
		identityCollection.put(identity, specification2);
		return specification2;
	}
}
