/*
 * Writes a CancelScheduledPaymentEvent, together with the one-time payment it carries, into an
 * Android Parcel and rebuilds it from one. Each instance gets an id in an IdentityCollection, so
 * writing the same instance twice sends its fields once and only a back-reference the second time.
 * writeToParcel and CREATOR each start with an empty collection, which keeps the writer's ids in
 * step with the reader's.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.caf.payment.Payment;
import com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CancelScheduledPaymentEvent, used to pass the event through an Android Parcel.
 */
public class CancelScheduledPaymentEvent$$Parcelable
    implements Parcelable, ParcelWrapper<CancelScheduledPaymentEvent>
{

  private CancelScheduledPaymentEvent cancelScheduledPaymentEvent$$0;

  public static final Parcelable.Creator<CancelScheduledPaymentEvent$$Parcelable> CREATOR
      = new Parcelable.Creator<CancelScheduledPaymentEvent$$Parcelable>() {
    @Override
    public CancelScheduledPaymentEvent$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new CancelScheduledPaymentEvent$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public CancelScheduledPaymentEvent$$Parcelable[] newArray(int size) {
      return new CancelScheduledPaymentEvent$$Parcelable[size];
    }
  };

  public CancelScheduledPaymentEvent$$Parcelable(CancelScheduledPaymentEvent cancelScheduledPaymentEvent$$2) {
    cancelScheduledPaymentEvent$$0 = cancelScheduledPaymentEvent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(cancelScheduledPaymentEvent$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(CancelScheduledPaymentEvent cancelScheduledPaymentEvent$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(cancelScheduledPaymentEvent$$1);
    // Any value other than -1 means this instance is already in the parcel, so only its id is
    // written.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(cancelScheduledPaymentEvent$$1));
      // The nested payment is written with the same collection, so a payment shared elsewhere in
      // the parcel is not duplicated.
      Payment$$Parcelable.write(cancelScheduledPaymentEvent$$1.payment, parcel$$3, flags$$0, identityMap$$0);
    }
  }

  public static CancelScheduledPaymentEvent read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id is still under construction. It cannot be returned because the constructor
      // has not run yet, so deserialization stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CancelScheduledPaymentEvent) identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved before the nested read, which takes ids of its own; the payment must
      // exist before the constructor can run.
      int realOriginalId$$0 = identityMap$$1.reserve();
      Payment payment$$1;
      payment$$1 = Payment$$Parcelable.read(parcel$$5, identityMap$$1);
      CancelScheduledPaymentEvent cancelScheduledPaymentEvent;
      cancelScheduledPaymentEvent = new CancelScheduledPaymentEvent(
          payment$$1
      );
      // Both ids point at the finished event, so later back-references to either id resolve to it.
      identityMap$$1.put(realOriginalId$$0, cancelScheduledPaymentEvent);
      identityMap$$1.put(identity$$1, cancelScheduledPaymentEvent);
      return cancelScheduledPaymentEvent;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CancelScheduledPaymentEvent getParcel() {
    return cancelScheduledPaymentEvent$$0;
  }

}
