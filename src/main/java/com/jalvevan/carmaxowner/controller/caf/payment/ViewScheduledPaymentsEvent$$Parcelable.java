/*
 * Lets ViewScheduledPaymentsEvent travel in a Parcel as a Parceler wrapper. write records an
 * identity number and then the event's CafAccount, and read rebuilds the event through its
 * one-argument constructor. An IdentityCollection is passed through nested calls so an object met
 * twice is written only as its number and read back as the same instance.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ViewScheduledPaymentsEvent$$Parcelable implements Parcelable, ParcelWrapper<ViewScheduledPaymentsEvent> {

  private ViewScheduledPaymentsEvent viewScheduledPaymentsEvent$$0;

  public ViewScheduledPaymentsEvent$$Parcelable(ViewScheduledPaymentsEvent event) {
    viewScheduledPaymentsEvent$$0 = event;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(viewScheduledPaymentsEvent$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ViewScheduledPaymentsEvent event, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(event);
    // An event already written in this pass is stored as its identity number alone, with no
    // fields.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new identity is written before the fields so read can register the instance under it.
      parcel.writeInt(identityMap.put(event));
      CafAccount$$Parcelable.write(event.cafAccount, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public ViewScheduledPaymentsEvent getParcel() {
    return viewScheduledPaymentsEvent$$0;
  }

  public static final Parcelable.Creator<ViewScheduledPaymentsEvent$$Parcelable> CREATOR = new Parcelable.Creator<ViewScheduledPaymentsEvent$$Parcelable>() {
    @Override
    public ViewScheduledPaymentsEvent$$Parcelable createFromParcel(Parcel parcel) {
      return new ViewScheduledPaymentsEvent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ViewScheduledPaymentsEvent$$Parcelable[] newArray(int size) {
      return new ViewScheduledPaymentsEvent$$Parcelable[size];
    }
  };

  public static ViewScheduledPaymentsEvent read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the instance already built. A reserved one means its construction
    // is still under way, which is a reference loop that constructor-based building cannot
    // resolve.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ViewScheduledPaymentsEvent) identityMap.get(identity);
    }
    // A key is reserved before reading cafAccount so that a loop back to this event during that
    // read is detected.
    int reservedKey = identityMap.reserve();
    CafAccount cafAccount = CafAccount$$Parcelable.read(parcel, identityMap);
    ViewScheduledPaymentsEvent event = new ViewScheduledPaymentsEvent(cafAccount);
    // The event is recorded under both the reserved key and the written identity so later
    // references to either resolve to it.
    identityMap.put(reservedKey, event);
    identityMap.put(identity, event);
    return event;
  }
}
