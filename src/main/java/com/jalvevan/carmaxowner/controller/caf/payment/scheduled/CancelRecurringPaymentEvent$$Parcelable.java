/*
 * Writes a CancelRecurringPaymentEvent, together with the recurring payment it carries, into an
 * Android Parcel and rebuilds it from one. Each instance gets an id in an IdentityCollection. The
 * first write of an instance sends its id and fields, and any later write of the same instance
 * sends only the id. read maps ids back to instances it has already built, so shared references
 * survive the round trip.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CancelRecurringPaymentEvent, used to pass the event through an Android Parcel.
 */
public class CancelRecurringPaymentEvent$$Parcelable
    implements Parcelable, ParcelWrapper<CancelRecurringPaymentEvent>
{

  private CancelRecurringPaymentEvent cancelRecurringPaymentEvent$$0;

  public static final Parcelable.Creator<CancelRecurringPaymentEvent$$Parcelable> CREATOR
      = new Parcelable.Creator<CancelRecurringPaymentEvent$$Parcelable>() {
    @Override
    public CancelRecurringPaymentEvent$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new CancelRecurringPaymentEvent$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public CancelRecurringPaymentEvent$$Parcelable[] newArray(int size) {
      return new CancelRecurringPaymentEvent$$Parcelable[size];
    }
  };

  public CancelRecurringPaymentEvent$$Parcelable(CancelRecurringPaymentEvent cancelRecurringPaymentEvent$$2) {
    cancelRecurringPaymentEvent$$0 = cancelRecurringPaymentEvent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(cancelRecurringPaymentEvent$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(CancelRecurringPaymentEvent cancelRecurringPaymentEvent$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written to this collection; any other value means
    // only a back-reference is needed.
    int identity$$0 = identityMap$$0.getKey(cancelRecurringPaymentEvent$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(cancelRecurringPaymentEvent$$1));
      // The payment follows the id, matching read, which takes the id first and then the payment.
      RecurringPayment$$Parcelable.write(cancelRecurringPaymentEvent$$1.recurringPayment, parcel$$3, flags$$0, identityMap$$0);
    }
  }

  public static CancelRecurringPaymentEvent read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id means this event is still being built. Its constructor needs the payment
      // first, so a payment that refers back to the event cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CancelRecurringPaymentEvent) identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved before the payment is read, because reading the payment takes further
      // ids; this way the event keeps the id position the writer gave it.
      int realOriginalId$$0 = identityMap$$1.reserve();
      RecurringPayment recurringPayment$$1;
      recurringPayment$$1 = RecurringPayment$$Parcelable.read(parcel$$5, identityMap$$1);
      CancelRecurringPaymentEvent cancelRecurringPaymentEvent;
      cancelRecurringPaymentEvent = new CancelRecurringPaymentEvent(
          recurringPayment$$1
      );
      // The event is stored under both the reserved slot and the id read from the parcel, so
      // either lookup finds the finished instance.
      identityMap$$1.put(realOriginalId$$0, cancelRecurringPaymentEvent);
      identityMap$$1.put(identity$$1, cancelRecurringPaymentEvent);
      return cancelRecurringPaymentEvent;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CancelRecurringPaymentEvent getParcel() {
    return cancelRecurringPaymentEvent$$0;
  }

}
