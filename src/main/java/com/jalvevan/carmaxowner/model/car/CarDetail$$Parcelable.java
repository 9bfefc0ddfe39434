/*
 * Moves a CarDetail across an Android Parcel with Parceler, flattening all its fields, including
 * the inherited stockNumber, into one sequence. write and read must walk the fields in the same
 * fixed order, which is not declaration order. Nested Specification and Link values go through
 * their own wrappers sharing one IdentityCollection, so an instance met twice is written once and
 * restored as one object. Lists and the links map are prefixed by their count, with -1 for null.
 */
package com.jalvevan.carmaxowner.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.link.Link;
import com.jalvevan.carmaxowner.model.link.Link$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarDetail$$Parcelable implements Parcelable, ParcelWrapper<CarDetail> {

	private CarDetail carDetail$$0;

	public static final Parcelable.Creator<CarDetail$$Parcelable> CREATOR = new Parcelable.Creator<CarDetail$$Parcelable>() {
		@Override
		public CarDetail$$Parcelable createFromParcel(Parcel parcel) {
			return new CarDetail$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CarDetail$$Parcelable[] newArray(int size) {
			return new CarDetail$$Parcelable[size];
		}
	};

	public CarDetail$$Parcelable(CarDetail carDetail$$2) {
		carDetail$$0 = carDetail$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(carDetail$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(CarDetail carDetail$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey returns -1 for an instance not yet written in this pass, so the full field
		// sequence follows; otherwise only its earlier number is written.
		int identity = identityCollection.getKey(carDetail$$2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(carDetail$$2));
			parcel.writeString(carDetail$$2.purchaseDate);
			parcel.writeString(carDetail$$2.exteriorColor);
			parcel.writeString(carDetail$$2.selfUrl);
			parcel.writeInt(carDetail$$2.year);
			parcel.writeString(carDetail$$2.driveType);
			parcel.writeString(carDetail$$2.body);
			// Null specifications write -1; an empty list writes 0 and reads back as an empty
			// ArrayList, so null and empty stay distinct.
			if (carDetail$$2.specifications == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(carDetail$$2.specifications.size());
				for (Specification specification : carDetail$$2.specifications) {
					Specification$$Parcelable.write(specification, parcel, flags, identityCollection);
				}
			}
			parcel.writeString(carDetail$$2.purchaseMileage);
			parcel.writeString(carDetail$$2.interiorColor);
			parcel.writeInt(carDetail$$2.mpgHighway);
			if (carDetail$$2.features == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(carDetail$$2.features.size());
				for (String feature : carDetail$$2.features) {
					parcel.writeString(feature);
				}
			}
			parcel.writeInt(carDetail$$2.purchaseLocationId);
			parcel.writeString(carDetail$$2.transmission);
			parcel.writeString(carDetail$$2.trim);
			parcel.writeString(carDetail$$2.engine);
			parcel.writeInt(carDetail$$2.price);
			parcel.writeString(carDetail$$2.vin);
			parcel.writeString(carDetail$$2.purchaseLocationName);
			parcel.writeString(carDetail$$2.model);
			if (carDetail$$2.links == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(carDetail$$2.links.size());
				// Each entry is written as its key string followed by the Link; the entry order is
				// the map's own iteration order.
				for (java.util.Map.Entry<String, Link> entry : carDetail$$2.links.entrySet()) {
					parcel.writeString(entry.getKey());
					Link$$Parcelable.write(entry.getValue(), parcel, flags, identityCollection);
				}
			}
			parcel.writeString(carDetail$$2.make);
			parcel.writeInt(carDetail$$2.mpgCity);
			parcel.writeString(carDetail$$2.status);
			// stockNumber comes from Car and is written last, so read must also read it last.
			parcel.writeLong(carDetail$$2.stockNumber);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CarDetail getParcel() {
		return carDetail$$0;
	}

	public static CarDetail read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A number that is still reserved means this object is under construction further up
			// the stack, i.e. a reference loop, so reading stops with an exception.
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (CarDetail) identityCollection.get(identity);
		}
		// The empty instance is registered under a reserved key before nested values are read, so
		// a nested value that points back to it hits the loop check above.
		int key2 = identityCollection.reserve();
		CarDetail carDetail2 = new CarDetail();
		identityCollection.put(key2, carDetail2);
		carDetail2.purchaseDate = parcel.readString();
		carDetail2.exteriorColor = parcel.readString();
		carDetail2.selfUrl = parcel.readString();
		carDetail2.year = parcel.readInt();
		carDetail2.driveType = parcel.readString();
		carDetail2.body = parcel.readString();
		List<Specification> list;
		// With two specifications, write put 2 and then two Specification payloads, so this reads
		// 2 and loops twice; -1 gives null.
		int count2 = parcel.readInt();
		if (count2 < 0) {
			list = null;
		} else {
			list = new ArrayList<Specification>(count2);
			for (int i = 0; i < count2; i++) {
				list.add(Specification$$Parcelable.read(parcel, identityCollection));
			}
		}
		carDetail2.specifications = list;
		carDetail2.purchaseMileage = parcel.readString();
		carDetail2.interiorColor = parcel.readString();
		carDetail2.mpgHighway = parcel.readInt();
		List<String> list2;
		int count4 = parcel.readInt();
		if (count4 < 0) {
			list2 = null;
		} else {
			list2 = new ArrayList<String>(count4);
			for (int i = 0; i < count4; i++) {
				list2.add(parcel.readString());
			}
		}
		carDetail2.features = list2;
		carDetail2.purchaseLocationId = parcel.readInt();
		carDetail2.transmission = parcel.readString();
		carDetail2.trim = parcel.readString();
		carDetail2.engine = parcel.readString();
		carDetail2.price = parcel.readInt();
		carDetail2.vin = parcel.readString();
		carDetail2.purchaseLocationName = parcel.readString();
		carDetail2.model = parcel.readString();
		Map<String, Link> map2;
		int count7 = parcel.readInt();
		if (count7 < 0) {
			map2 = null;
		} else {
			// Whatever Map type was written comes back as a HashMap pre-sized from the entry
			// count, so the original entry order is not guaranteed.
			map2 = new HashMap<String, Link>(MapsUtil.initialHashMapCapacity(count7));
			for (int i = 0; i < count7; i++) {
				// The key string is read before its Link, matching the write loop.
				map2.put(parcel.readString(), Link$$Parcelable.read(parcel, identityCollection));
			}
		}
		carDetail2.links = map2;
		carDetail2.make = parcel.readString();
		carDetail2.mpgCity = parcel.readInt();
		carDetail2.status = parcel.readString();
		carDetail2.stockNumber = parcel.readLong();
		// Recording the instance under the parcel's identity number lets later references with
		// that number return this same object.
		identityCollection.put(identity, carDetail2);
		return carDetail2;
	}
}
