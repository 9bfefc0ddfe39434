/*
 * Flattens a holder of a date list into an Android Parcel and rebuilds it. Parceler's identity
 * collection makes sure a holder instance is written once; any later reference to it is written as
 * just its identity number. Writing puts the identity key first, then a count (-1 for a null
 * list), then each date as a Serializable, and reading follows that same order. CREATOR lets the
 * platform restore the wrapper, and getParcel hands back the wrapped holder.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CafMakePaymentActivity$DateArrayListParcelable$$Parcelable implements Parcelable, ParcelWrapper<CafMakePaymentActivity.DateArrayListParcelable> {

  private CafMakePaymentActivity.DateArrayListParcelable dateArrayListParcelable$$0;

  public CafMakePaymentActivity$DateArrayListParcelable$$Parcelable(CafMakePaymentActivity.DateArrayListParcelable dateArrayListParcelable$$2) {
    dateArrayListParcelable$$0 = dateArrayListParcelable$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity collection, so identities are shared only within
    // this one parcel.
    CafMakePaymentActivity$DateArrayListParcelable$$Parcelable.write(dateArrayListParcelable$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CafMakePaymentActivity.DateArrayListParcelable dateArrayListParcelable$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for a holder not seen yet. On a repeat, only the known key is written and
    // the list is skipped, which read relies on.
    int identity$$0 = identityMap$$0.getKey(dateArrayListParcelable$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(dateArrayListParcelable$$1));
      if (dateArrayListParcelable$$1.dates == null) {
        // -1 marks a null list and is distinct from 0 for an empty one. For example, three dates
        // write 3 and then three serialized values.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(dateArrayListParcelable$$1.dates.size());
        for (java.util.Date date : dateArrayListParcelable$$1.dates) {
          parcel$$1.writeSerializable(date);
        }
      }
    }
  }

  @Override
  public CafMakePaymentActivity.DateArrayListParcelable getParcel() {
    return dateArrayListParcelable$$0;
  }

  public static CafMakePaymentActivity.DateArrayListParcelable read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    CafMakePaymentActivity.DateArrayListParcelable dateArrayListParcelable$$4;
    int identity$$1 = parcel$$2.readInt();
    // A key already present means this holder was read earlier in the parcel. The same instance is
    // returned, because no list was written for the repeat.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CafMakePaymentActivity.DateArrayListParcelable) identityMap$$1.get(identity$$1);
    } else {
      // The new holder is registered under a reserved key before its list is filled. It is then
      // also registered under the identity read from the parcel, so later references to that
      // identity resolve to this instance.
      int key$$3 = identityMap$$1.reserve();

      CafMakePaymentActivity.DateArrayListParcelable dateArrayListParcelable$$3 = new CafMakePaymentActivity.DateArrayListParcelable();
      identityMap$$1.put(key$$3, dateArrayListParcelable$$3);

          List<java.util.Date> dates$$1;
          int count$$0 = parcel$$2.readInt();
          // A negative count restores null, matching the -1 written for a null list.
          if (count$$0 < 0) {
            dates$$1 = null;
          } else {
            dates$$1 = new ArrayList<java.util.Date>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) dates$$1.add((java.util.Date) parcel$$2.readSerializable());
          }
      dateArrayListParcelable$$3.dates = dates$$1;
      CafMakePaymentActivity.DateArrayListParcelable dateArrayListParcelable$$2 = dateArrayListParcelable$$3;
      identityMap$$1.put(identity$$1, dateArrayListParcelable$$2);
      dateArrayListParcelable$$4 = dateArrayListParcelable$$2;
    }
    return dateArrayListParcelable$$4;
  }

  public static final Parcelable.Creator<CafMakePaymentActivity$DateArrayListParcelable$$Parcelable> CREATOR = new Parcelable.Creator<CafMakePaymentActivity$DateArrayListParcelable$$Parcelable>() {
    @Override
    public CafMakePaymentActivity$DateArrayListParcelable$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new CafMakePaymentActivity$DateArrayListParcelable$$Parcelable(CafMakePaymentActivity$DateArrayListParcelable$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public CafMakePaymentActivity$DateArrayListParcelable$$Parcelable[] newArray(int size) {
      return new CafMakePaymentActivity$DateArrayListParcelable$$Parcelable[size];
    }
  };
}
