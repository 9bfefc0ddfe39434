/*
 * Writes a RecurringPayment to an Android Parcel and rebuilds it, with links going through
 * HyperLink$$Parcelable on the same IdentityCollection. writeToParcel and CREATOR.createFromParcel
 * each start a fresh map and call the static write and read. The wire order is identity, amount,
 * referenceNumber, bankAccountKey, nickname, firstPaymentDate, links, paymentFrequency and
 * accountNumber. Changing it on one side only misaligns every field after the change.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RecurringPayment$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment>
{

    private com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment recurringPayment$$0;

    public RecurringPayment$$Parcelable(com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment recurringPayment$$2) {
        recurringPayment$$0 = recurringPayment$$2;
    }

    @SuppressWarnings("unused")
    public com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment getParcel() {
        return recurringPayment$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment read(Parcel parcel$$6, org.parceler.IdentityCollection identityMap$$5) {
        int begin$$3 = parcel$$6 .readInt();
        // A known identity returns the instance already read in this pass; a reserved one means a
        // loop, and reading stops with ParcelerRuntimeException.
        if (identityMap$$5 .containsKey(begin$$3)) {
            if (identityMap$$5 .isReserved(begin$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment) identityMap$$5.get(begin$$3));
        }
        // The instance is registered under a reserved identity before fields are read, so nested
        // link reads share the map.
        int nextIdentity$$7 = identityMap$$5.reserve();
        com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment recurringPayment$$1 = new com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment();
        identityMap$$5 .put(nextIdentity$$7, recurringPayment$$1);
        // amount is restored through Java serialization to match writeSerializable.
        recurringPayment$$1 .amount = ((java.math.BigDecimal) parcel$$6 .readSerializable());
        recurringPayment$$1 .referenceNumber = ((String) parcel$$6 .readString());
        recurringPayment$$1 .bankAccountKey = ((String) parcel$$6 .readString());
        recurringPayment$$1 .nickname = ((String) parcel$$6 .readString());
        recurringPayment$$1 .firstPaymentDate = ((String) parcel$$6 .readString());
        java.util.List list$$$11;
        // A length of -1 restores null links and 0 gives an empty list; for example 2 followed by
        // two links gives a two-element list.
        int length$$$9 = parcel$$6 .readInt();
        if (length$$$9 < 0) {
            list$$$11 = null;
        } else {
            list$$$11 = new java.util.ArrayList(length$$$9);
            for (int i$$$10 = 0; (i$$$10)<(length$$$9); ++i$$$10) {
                // Links are read with the same map, so a link referenced twice comes back as one
                // instance.
                com.jalvevan.carmaxowner.model.link.HyperLink hyperLink$$$12 = (com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.read((Parcel) parcel$$6, (IdentityCollection) identityMap$$5));
                list$$$11 .add(hyperLink$$$12);
            }
        }
        recurringPayment$$1 .links = list$$$11;
        // paymentFrequency and accountNumber follow the links block because write emits them after
        // it.
        recurringPayment$$1 .paymentFrequency = ((String) parcel$$6 .readString());
        recurringPayment$$1 .accountNumber = ((String) parcel$$6 .readString());
        com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment recurringPayment$$0 = recurringPayment$$1;
        // Storing the finished object under the starting identity lets later back-references in
        // this read find it.
        identityMap$$5 .put(begin$$3, recurringPayment$$0);
        return recurringPayment$$0;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$13, int flags$$1) {
        // A new IdentityCollection per call keeps identity numbers local to this parcel.
        write(recurringPayment$$0, parcel$$13, flags$$1, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment recurringPayment, android.os.Parcel parcel$$14, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this pass; any other value is written
        // alone as a back-reference.
        int identity$$2 = identityMap$$0 .getKey(recurringPayment);
        if (identity$$2 != -1) {
            parcel$$14 .writeInt(identity$$2);
        } else {
            // The identity assigned by put is the first int that read will see for this object.
            parcel$$14 .writeInt(identityMap$$0 .put(recurringPayment));
            parcel$$14 .writeSerializable(recurringPayment.amount);
            parcel$$14 .writeString(recurringPayment.referenceNumber);
            parcel$$14 .writeString(recurringPayment.bankAccountKey);
            parcel$$14 .writeString(recurringPayment.nickname);
            parcel$$14 .writeString(recurringPayment.firstPaymentDate);
            // -1 encodes a null list; otherwise the size precedes the links.
            if (recurringPayment.links == null) {
                parcel$$14 .writeInt(-1);
            } else {
                parcel$$14 .writeInt(recurringPayment.links.size());
                for (com.jalvevan.carmaxowner.model.link.HyperLink recurringPayment_links_item$$ : recurringPayment.links) {
                    // Each link is written with the same map and flags, so shared links are
                    // emitted once.
                    com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.write(recurringPayment_links_item$$, parcel$$14, flags$$0, identityMap$$0);
                }
            }
            parcel$$14 .writeString(recurringPayment.paymentFrequency);
            parcel$$14 .writeString(recurringPayment.accountNumber);
        }
    }

    public final static android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable>() {


        public com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable createFromParcel(android.os.Parcel parcel$$15) {
            // Reading starts from an empty IdentityCollection, as writeToParcel does.
            return new com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable(RecurringPayment$$Parcelable.read(parcel$$15, new org.parceler.IdentityCollection()));
        }


        public com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable[] newArray(int size$$4) {
            return new com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment$$Parcelable[size$$4];
        }

    }
    ;

}
