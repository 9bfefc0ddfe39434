/*
 * Wraps a RecurringPayments so it can cross an Android Parcel using Parceler's identity
 * bookkeeping. writeToParcel and createFromParcel each start a fresh IdentityCollection and pass
 * it to the static write and read, which must handle fields in exactly the same order. Each
 * RecurringPayment in the list goes through RecurringPayment$$Parcelable with that same
 * collection, so an instance that appears twice is written once and restored as one shared object.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecurringPayments$$Parcelable implements Parcelable, ParcelWrapper<RecurringPayments> {

	private RecurringPayments recurringPayments$$0;

	public static final Parcelable.Creator<RecurringPayments$$Parcelable> CREATOR = new Parcelable.Creator<RecurringPayments$$Parcelable>() {
		@Override
		public RecurringPayments$$Parcelable createFromParcel(Parcel parcel) {
			return new RecurringPayments$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public RecurringPayments$$Parcelable[] newArray(int size) {
			return new RecurringPayments$$Parcelable[size];
		}
	};

	public RecurringPayments$$Parcelable(RecurringPayments recurringPayments$$2) {
		recurringPayments$$0 = recurringPayments$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(recurringPayments$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(RecurringPayments recurringPayments$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey gives -1 for an instance not yet written in this pass; for a repeat, only its
		// earlier number is written and read returns the instance it already built.
		int identity = identityCollection.getKey(recurringPayments$$2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(recurringPayments$$2));
			if (recurringPayments$$2.recurringPayments == null) {
				// -1 marks a null list so read restores null; an empty list writes 0 and comes
				// back as an empty ArrayList, so null and empty stay distinct.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(recurringPayments$$2.recurringPayments.size());
				for (RecurringPayment recurringPayment : recurringPayments$$2.recurringPayments) {
					RecurringPayment$$Parcelable.write(recurringPayment, parcel, flags, identityCollection);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public RecurringPayments getParcel() {
		return recurringPayments$$0;
	}

	public static RecurringPayments read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (RecurringPayments) identityCollection.get(identity);
		}
		// The new instance is registered under a reserved key before its elements are read, and
		// under the parcel's identity number afterwards; meeting a still-reserved number means a
		// loop, which throws above.
		int key2 = identityCollection.reserve();
		RecurringPayments recurringPayments2 = new RecurringPayments();
		identityCollection.put(key2, recurringPayments2);
		List<RecurringPayment> list;
		int count2 = parcel.readInt();
		if (count2 < 0) {
			list = null;
		} else {
			list = new ArrayList<RecurringPayment>(count2);
			for (int i = 0; i < count2; i++) {
				list.add(RecurringPayment$$Parcelable.read(parcel, identityCollection));
			}
		}
		recurringPayments2.recurringPayments = list;
		identityCollection.put(identity, recurringPayments2);
		return recurringPayments2;
	}
}
