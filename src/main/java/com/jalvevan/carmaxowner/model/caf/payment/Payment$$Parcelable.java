/*
 * Writes a Payment to an Android Parcel and rebuilds it, including its HyperLink list, which goes
 * through HyperLink$$Parcelable with the same IdentityCollection. writeToParcel and
 * CREATOR.createFromParcel each start a fresh map and delegate to the static write and read. The
 * wire order is identity, amount, bankAccountKey, nickname, links, confirmationId, accountNumber,
 * paymentDate, scheduledPaymentDate and status. Both methods must keep that order in step.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Payment$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.caf.payment.Payment>
{

    private com.jalvevan.carmaxowner.model.caf.payment.Payment payment$$0;

    public Payment$$Parcelable(com.jalvevan.carmaxowner.model.caf.payment.Payment payment$$2) {
        payment$$0 = payment$$2;
    }

    @SuppressWarnings("unused")
    public com.jalvevan.carmaxowner.model.caf.payment.Payment getParcel() {
        return payment$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.jalvevan.carmaxowner.model.caf.payment.Payment read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int begin$$3 = parcel$$3 .readInt();
        // A known identity means the payment was read earlier in this pass and the cached instance
        // is returned; a reserved one signals a loop and stops the read.
        if (identityMap$$2 .containsKey(begin$$3)) {
            if (identityMap$$2 .isReserved(begin$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.jalvevan.carmaxowner.model.caf.payment.Payment) identityMap$$2.get(begin$$3));
        }
        // The instance is registered before its fields are read, so nested link reads see it in
        // the map.
        int nextIdentity$$4 = identityMap$$2.reserve();
        com.jalvevan.carmaxowner.model.caf.payment.Payment payment$$1 = new com.jalvevan.carmaxowner.model.caf.payment.Payment();
        identityMap$$2 .put(nextIdentity$$4, payment$$1);
        // amount comes back through Java serialization, matching writeSerializable in write.
        payment$$1 .amount = ((java.math.BigDecimal) parcel$$3 .readSerializable());
        payment$$1 .bankAccountKey = ((String) parcel$$3 .readString());
        payment$$1 .nickname = ((String) parcel$$3 .readString());
        java.util.List list$$$8;
        // A length of -1 restores null links and 0 gives an empty list; for example 1 followed by
        // one link gives a single-element list.
        int length$$$6 = parcel$$3 .readInt();
        if (length$$$6 < 0) {
            list$$$8 = null;
        } else {
            list$$$8 = new java.util.ArrayList(length$$$6);
            for (int i$$$7 = 0; (i$$$7)<(length$$$6); ++i$$$7) {
                // Links are read with the shared map, so a link written once and referenced again
                // resolves to the same object.
                com.jalvevan.carmaxowner.model.link.HyperLink hyperLink$$$9 = (com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.read((Parcel) parcel$$3, (IdentityCollection) identityMap$$2));
                list$$$8 .add(hyperLink$$$9);
            }
        }
        payment$$1 .links = list$$$8;
        // The five trailing strings must follow the links block, because write emits them after
        // it.
        payment$$1 .confirmationId = ((String) parcel$$3 .readString());
        payment$$1 .accountNumber = ((String) parcel$$3 .readString());
        payment$$1 .paymentDate = ((String) parcel$$3 .readString());
        payment$$1 .scheduledPaymentDate = ((String) parcel$$3 .readString());
        payment$$1 .status = ((String) parcel$$3 .readString());
        com.jalvevan.carmaxowner.model.caf.payment.Payment payment$$0 = payment$$1;
        // Recording the starting identity against the finished payment lets later back-references
        // in this read return it.
        identityMap$$2 .put(begin$$3, payment$$0);
        return payment$$0;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$10, int flags$$1) {
        // A fresh IdentityCollection per call scopes identity numbers to this one parcel.
        write(payment$$0, parcel$$10, flags$$1, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.jalvevan.carmaxowner.model.caf.payment.Payment payment, android.os.Parcel parcel$$11, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // -1 marks a payment not yet written in this pass; any other value is written alone as a
        // back-reference.
        int identity$$2 = identityMap$$0 .getKey(payment);
        if (identity$$2 != -1) {
            parcel$$11 .writeInt(identity$$2);
        } else {
            parcel$$11 .writeInt(identityMap$$0 .put(payment));
            parcel$$11 .writeSerializable(payment.amount);
            parcel$$11 .writeString(payment.bankAccountKey);
            parcel$$11 .writeString(payment.nickname);
            // -1 encodes a null list; otherwise the size comes before the elements.
            if (payment.links == null) {
                parcel$$11 .writeInt(-1);
            } else {
                parcel$$11 .writeInt(payment.links.size());
                for (com.jalvevan.carmaxowner.model.link.HyperLink payment_links_item$$ : payment.links) {
                    // Each link is written with the same map and flags, so links shared with other
                    // objects in this pass are written once.
                    com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.write(payment_links_item$$, parcel$$11, flags$$0, identityMap$$0);
                }
            }
            parcel$$11 .writeString(payment.confirmationId);
            parcel$$11 .writeString(payment.accountNumber);
            parcel$$11 .writeString(payment.paymentDate);
            parcel$$11 .writeString(payment.scheduledPaymentDate);
            parcel$$11 .writeString(payment.status);
        }
    }

    public final static android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable>() {


        public com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            // Reading starts from an empty IdentityCollection, as writeToParcel does.
            return new com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable(Payment$$Parcelable.read(parcel$$12, new org.parceler.IdentityCollection()));
        }


        public com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable[] newArray(int size$$4) {
            return new com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable[size$$4];
        }

    }
    ;

}
