/*
 * Writes a Payments holder to an Android Parcel and rebuilds it, covering its payments list and
 * its links list. The payments list goes through Payment$$Parcelable and the links list through
 * HyperLink$$Parcelable, with one IdentityCollection threaded through all of them. writeToParcel
 * and CREATOR.createFromParcel each start a fresh map. Because every nested call shares that map,
 * an object that appears in several places is written once and restored as one instance.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Payments$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.caf.payment.Payments>
{

    private com.jalvevan.carmaxowner.model.caf.payment.Payments payments$$0;

    public Payments$$Parcelable(com.jalvevan.carmaxowner.model.caf.payment.Payments payments$$2) {
        payments$$0 = payments$$2;
    }

    @SuppressWarnings("unused")
    public com.jalvevan.carmaxowner.model.caf.payment.Payments getParcel() {
        return payments$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.jalvevan.carmaxowner.model.caf.payment.Payments read(Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$4) {
        int begin$$3 = parcel$$5 .readInt();
        // A known identity returns the cached holder; a reserved one means the holder is still
        // being built, so the read stops with ParcelerRuntimeException.
        if (identityMap$$4 .containsKey(begin$$3)) {
            if (identityMap$$4 .isReserved(begin$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.jalvevan.carmaxowner.model.caf.payment.Payments) identityMap$$4.get(begin$$3));
        }
        // The holder is registered before its lists are read, so nested reads share the same map.
        int nextIdentity$$6 = identityMap$$4.reserve();
        com.jalvevan.carmaxowner.model.caf.payment.Payments payments$$1 = new com.jalvevan.carmaxowner.model.caf.payment.Payments();
        identityMap$$4 .put(nextIdentity$$6, payments$$1);
        java.util.List list$$$9;
        int length$$$7 = parcel$$5 .readInt();
        // A length of -1 restores a null payments list; 0 gives an empty one.
        if (length$$$7 < 0) {
            list$$$9 = null;
        } else {
            list$$$9 = new java.util.ArrayList(length$$$7);
            for (int i$$$8 = 0; (i$$$8)<(length$$$7); ++i$$$8) {
                // Each Payment reads its own links with this map, so a link shared between a
                // payment and the top-level links list comes back as one object.
                com.jalvevan.carmaxowner.model.caf.payment.Payment payment$$$10 = (com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable.read((Parcel) parcel$$5, (IdentityCollection) identityMap$$4));
                list$$$9 .add(payment$$$10);
            }
        }
        payments$$1 .payments = list$$$9;
        java.util.List list$$$14;
        // The same length variable is reused for the links list; its old value is no longer needed
        // once payments is assigned.
        length$$$7 = parcel$$5 .readInt();
        if (length$$$7 < 0) {
            list$$$14 = null;
        } else {
            list$$$14 = new java.util.ArrayList(length$$$7);
            for (int i$$$13 = 0; (i$$$13)<(length$$$7); ++i$$$13) {
                com.jalvevan.carmaxowner.model.link.HyperLink hyperLink$$$15 = (com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.read((Parcel) parcel$$5, (IdentityCollection) identityMap$$4));
                list$$$14 .add(hyperLink$$$15);
            }
        }
        payments$$1 .links = list$$$14;
        com.jalvevan.carmaxowner.model.caf.payment.Payments payments$$0 = payments$$1;
        // Recording the starting identity against the finished holder lets later references in
        // this read return it.
        identityMap$$4 .put(begin$$3, payments$$0);
        return payments$$0;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$16, int flags$$1) {
        // A new IdentityCollection per call keeps identity numbers local to this parcel.
        write(payments$$0, parcel$$16, flags$$1, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.jalvevan.carmaxowner.model.caf.payment.Payments payments, android.os.Parcel parcel$$17, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // -1 means the holder is not yet written in this pass; otherwise only its identity is
        // emitted.
        int identity$$2 = identityMap$$0 .getKey(payments);
        if (identity$$2 != -1) {
            parcel$$17 .writeInt(identity$$2);
        } else {
            parcel$$17 .writeInt(identityMap$$0 .put(payments));
            // The payments list is written before links, and read depends on that order.
            if (payments.payments == null) {
                parcel$$17 .writeInt(-1);
            } else {
                parcel$$17 .writeInt(payments.payments.size());
                for (com.jalvevan.carmaxowner.model.caf.payment.Payment payments_payments_item$$ : payments.payments) {
                    com.jalvevan.carmaxowner.model.caf.payment.Payment$$Parcelable.write(payments_payments_item$$, parcel$$17, flags$$0, identityMap$$0);
                }
            }
            // -1 encodes null links; otherwise the size comes first so read knows how many links
            // follow.
            if (payments.links == null) {
                parcel$$17 .writeInt(-1);
            } else {
                parcel$$17 .writeInt(payments.links.size());
                for (com.jalvevan.carmaxowner.model.link.HyperLink payments_links_item$$ : payments.links) {
                    com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.write(payments_links_item$$, parcel$$17, flags$$0, identityMap$$0);
                }
            }
        }
    }

    public final static android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.Payments$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.payment.Payments$$Parcelable>() {


        public com.jalvevan.carmaxowner.model.caf.payment.Payments$$Parcelable createFromParcel(android.os.Parcel parcel$$18) {
            // Reading starts from an empty IdentityCollection, matching writeToParcel.
            return new com.jalvevan.carmaxowner.model.caf.payment.Payments$$Parcelable(Payments$$Parcelable.read(parcel$$18, new org.parceler.IdentityCollection()));
        }


        public com.jalvevan.carmaxowner.model.caf.payment.Payments$$Parcelable[] newArray(int size$$4) {
            return new com.jalvevan.carmaxowner.model.caf.payment.Payments$$Parcelable[size$$4];
        }

    }
    ;

}
