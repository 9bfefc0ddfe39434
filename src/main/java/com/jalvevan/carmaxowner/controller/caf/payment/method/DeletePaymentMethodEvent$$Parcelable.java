/*
 * Wraps a DeletePaymentMethodEvent so it can travel in an Android Parcel, storing its single bank
 * account through BankAccount$$Parcelable. write and read share an IdentityCollection for one
 * pass, so an object already handled in that pass is stored as just its integer key and read back
 * as the same instance. CREATOR is what Android calls to rebuild the wrapper from a parcel, and
 * getParcel hands back the wrapped event. write and read must keep the same field order, or every
 * value after the first mismatch is read from the wrong position.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeletePaymentMethodEvent$$Parcelable
    implements Parcelable, ParcelWrapper<DeletePaymentMethodEvent>
{

  /**
   * The wrapped event, set only by the constructor and returned by getParcel.
   */
  private DeletePaymentMethodEvent deletePaymentMethodEvent$$0;

  public static final Parcelable.Creator<DeletePaymentMethodEvent$$Parcelable> CREATOR
      = new Parcelable.Creator<DeletePaymentMethodEvent$$Parcelable>() {
    @Override
    public DeletePaymentMethodEvent$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each createFromParcel starts a fresh identity map, so shared references are only
      // recognized within this one parcel.
      return new DeletePaymentMethodEvent$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public DeletePaymentMethodEvent$$Parcelable[] newArray(int size) {
      return new DeletePaymentMethodEvent$$Parcelable[size];
    }
  };

  public DeletePaymentMethodEvent$$Parcelable(DeletePaymentMethodEvent deletePaymentMethodEvent$$2) {
    deletePaymentMethodEvent$$0 = deletePaymentMethodEvent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(deletePaymentMethodEvent$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(DeletePaymentMethodEvent deletePaymentMethodEvent$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 when this event has not been written yet in the current pass.
    int identity$$0 = identityMap$$0.getKey(deletePaymentMethodEvent$$1);
    if (identity$$0 != -1) {
      // Already written earlier in this pass: only its key goes in, and read maps that key back to
      // the instance it already built.
      parcel$$3.writeInt(identity$$0);
    } else {
      // put assigns the next key, which is written ahead of the fields so read sees it first.
      parcel$$3.writeInt(identityMap$$0.put(deletePaymentMethodEvent$$1));
      BankAccount$$Parcelable.write(deletePaymentMethodEvent$$1.bankAccount, parcel$$3, flags$$0, identityMap$$0);
    }
  }

  /**
   * Reads in the order write wrote: the key first, then, only for an instance not yet seen, the
   * bank account.
   */
  public static DeletePaymentMethodEvent read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an event still being built further up the call stack, meaning
      // the data loops back to it; the constructor needs the bank account before the event exists,
      // so there is no instance to return.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DeletePaymentMethodEvent) identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved before the fields are read, so a loop back to this event is caught
      // above instead of recursing without end.
      int realOriginalId$$0 = identityMap$$1.reserve();
      BankAccount bankAccount$$1;
      bankAccount$$1 = BankAccount$$Parcelable.read(parcel$$5, identityMap$$1);
      DeletePaymentMethodEvent deletePaymentMethodEvent;
      deletePaymentMethodEvent = new DeletePaymentMethodEvent(
          bankAccount$$1
      );
      // Both the reserved slot and the key read from the stream are filled, so later lookups by
      // either key find the finished event.
      identityMap$$1.put(realOriginalId$$0, deletePaymentMethodEvent);
      identityMap$$1.put(identity$$1, deletePaymentMethodEvent);
      return deletePaymentMethodEvent;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public DeletePaymentMethodEvent getParcel() {
    return deletePaymentMethodEvent$$0;
  }

}
