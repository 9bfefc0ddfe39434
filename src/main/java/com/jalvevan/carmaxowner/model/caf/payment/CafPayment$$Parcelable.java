/*
 * Writes a CafPayment to an Android Parcel and rebuilds it, using identity numbers so that an
 * instance met twice in one pass is written and read once. writeToParcel and
 * CREATOR.createFromParcel each begin with a new IdentityCollection and delegate to the static
 * write and read. The four BigDecimal amounts go through writeSerializable and the two date
 * strings through writeString, in an order that differs from the field declarations and that read
 * mirrors exactly.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CafPayment$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.caf.payment.CafPayment>
{

    private com.jalvevan.carmaxowner.model.caf.payment.CafPayment cafPayment$$0;

    public CafPayment$$Parcelable(com.jalvevan.carmaxowner.model.caf.payment.CafPayment cafPayment$$2) {
        cafPayment$$0 = cafPayment$$2;
    }

    @SuppressWarnings("unused")
    public com.jalvevan.carmaxowner.model.caf.payment.CafPayment getParcel() {
        return cafPayment$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.jalvevan.carmaxowner.model.caf.payment.CafPayment read(Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$3) {
        // A known identity returns the stored instance without reading fields; a reserved one
        // belongs to an object still under construction and is reported as an instance loop.
        int begin$$3 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(begin$$3)) {
            if (identityMap$$3 .isReserved(begin$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.jalvevan.carmaxowner.model.caf.payment.CafPayment) identityMap$$3.get(begin$$3));
        }
        // The instance is registered under a reserved identity before its fields are read.
        int nextIdentity$$5 = identityMap$$3.reserve();
        com.jalvevan.carmaxowner.model.caf.payment.CafPayment cafPayment$$1 = new com.jalvevan.carmaxowner.model.caf.payment.CafPayment();
        identityMap$$3 .put(nextIdentity$$5, cafPayment$$1);
        // Fields come back strictly in write's order: amountDue, miscellaneousChargesDue,
        // amountToBringCurrentWithoutFees, dueDate, scheduledPaymentAmountWithoutFees, postedDate.
        // Reordering one side alone misassigns values or corrupts the rest of the read.
        java.math.BigDecimal bigDecimal$$$6 = ((java.math.BigDecimal) parcel$$4 .readSerializable());
        cafPayment$$1 .amountDue = bigDecimal$$$6;
        java.math.BigDecimal bigDecimal$$$7 = ((java.math.BigDecimal) parcel$$4 .readSerializable());
        cafPayment$$1 .miscellaneousChargesDue = bigDecimal$$$7;
        java.math.BigDecimal bigDecimal$$$8 = ((java.math.BigDecimal) parcel$$4 .readSerializable());
        cafPayment$$1 .amountToBringCurrentWithoutFees = bigDecimal$$$8;
        java.lang.String string$$$9 = ((String) parcel$$4 .readString());
        cafPayment$$1 .dueDate = string$$$9;
        java.math.BigDecimal bigDecimal$$$10 = ((java.math.BigDecimal) parcel$$4 .readSerializable());
        cafPayment$$1 .scheduledPaymentAmountWithoutFees = bigDecimal$$$10;
        java.lang.String string$$$11 = ((String) parcel$$4 .readString());
        cafPayment$$1 .postedDate = string$$$11;
        com.jalvevan.carmaxowner.model.caf.payment.CafPayment cafPayment$$0 = cafPayment$$1;
        // Mapping the starting identity to the finished object lets later references in this read
        // return it.
        identityMap$$3 .put(begin$$3, cafPayment$$0);
        return cafPayment$$0;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$12, int flags$$1) {
        // Each top-level write uses its own IdentityCollection, so identities never carry over
        // between parcels.
        write(cafPayment$$0, parcel$$12, flags$$1, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.jalvevan.carmaxowner.model.caf.payment.CafPayment cafPayment, android.os.Parcel parcel$$13, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this pass; otherwise only its
        // identity is emitted.
        int identity$$2 = identityMap$$0 .getKey(cafPayment);
        if (identity$$2 != -1) {
            parcel$$13 .writeInt(identity$$2);
        } else {
            parcel$$13 .writeInt(identityMap$$0 .put(cafPayment));
            // Each BigDecimal goes through Java serialization. dueDate and postedDate stay raw
            // strings and are parsed only by CafPayment's getters.
            parcel$$13 .writeSerializable(cafPayment.amountDue);
            parcel$$13 .writeSerializable(cafPayment.miscellaneousChargesDue);
            parcel$$13 .writeSerializable(cafPayment.amountToBringCurrentWithoutFees);
            parcel$$13 .writeString(cafPayment.dueDate);
            parcel$$13 .writeSerializable(cafPayment.scheduledPaymentAmountWithoutFees);
            parcel$$13 .writeString(cafPayment.postedDate);
        }
    }

    public final static android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable>() {


        public com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable createFromParcel(android.os.Parcel parcel$$14) {
            // Reading starts from an empty IdentityCollection, matching writeToParcel.
            return new com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable(CafPayment$$Parcelable.read(parcel$$14, new org.parceler.IdentityCollection()));
        }


        public com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable[] newArray(int size$$1) {
            return new com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable[size$$1];
        }

    }
    ;

}
