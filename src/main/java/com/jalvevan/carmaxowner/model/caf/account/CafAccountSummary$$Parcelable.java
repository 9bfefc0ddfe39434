/*
 * Moves a CafAccountSummary into and out of an Android Parcel using Parceler's IdentityCollection.
 * writeToParcel and CREATOR.createFromParcel each start a fresh map and call the static write and
 * read, and the nested CafAccount$$Parcelable calls share that map. write emits an identity number
 * first, then alerts, primaryAlert, portfolioId and cafAccounts. read consumes them in exactly
 * that order, so adding or moving a field means changing both methods together.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CafAccountSummary$$Parcelable
    implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary>
{

    /**
     * The wrapped object; getParcel returns this same reference.
     */
    private com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary cafAccountSummary$$0;

    public CafAccountSummary$$Parcelable(com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary cafAccountSummary$$2) {
        cafAccountSummary$$0 = cafAccountSummary$$2;
    }

    @SuppressWarnings("unused")
    public com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary getParcel() {
        return cafAccountSummary$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary read(Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$4) {
        // The first int is either an identity already seen in this read, which is a
        // back-reference, or a new one whose fields follow.
        int begin$$3 = parcel$$5 .readInt();
        if (identityMap$$4 .containsKey(begin$$3)) {
            // A reserved identity belongs to an object still being built, so a reference to it
            // here is a cycle that cannot be resolved.
            if (identityMap$$4 .isReserved(begin$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary) identityMap$$4.get(begin$$3));
        }
        // The empty instance is registered before any field is read, so the nested CafAccount
        // reads below work on the same map.
        int nextIdentity$$6 = identityMap$$4.reserve();
        com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary cafAccountSummary$$1 = new com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary();
        identityMap$$4 .put(nextIdentity$$6, cafAccountSummary$$1);
        java.util.List list$$$9;
        // A length of -1 restores null rather than an empty list, and 0 yields an empty ArrayList;
        // for example the values 2, "a", "b" become two alerts.
        int length$$$7 = parcel$$5 .readInt();
        if (length$$$7 < 0) {
            list$$$9 = null;
        } else {
            list$$$9 = new java.util.ArrayList(length$$$7);
            for (int i$$$8 = 0; (i$$$8)<(length$$$7); ++i$$$8) {
                String string$$$10 = ((String) parcel$$5 .readString());
                list$$$9 .add(string$$$10);
            }
        }
        cafAccountSummary$$1 .alerts = list$$$9;
        cafAccountSummary$$1 .primaryAlert = ((String) parcel$$5 .readString());
        cafAccountSummary$$1 .portfolioId = ((long) parcel$$5 .readLong());
        java.util.List list$$$14;
        int length$$$12 = parcel$$5 .readInt();
        if (length$$$12 < 0) {
            list$$$14 = null;
        } else {
            list$$$14 = new java.util.ArrayList(length$$$12);
            for (int i$$$13 = 0; (i$$$13)<(length$$$12); ++i$$$13) {
                // Accounts are read with the same map, so an account written twice comes back as
                // one shared instance.
                com.jalvevan.carmaxowner.model.caf.account.CafAccount cafAccount$$$15 = (com.jalvevan.carmaxowner.model.caf.account.CafAccount$$Parcelable.read((Parcel) parcel$$5, (IdentityCollection) identityMap$$4));
                list$$$14 .add(cafAccount$$$15);
            }
        }
        cafAccountSummary$$1 .cafAccounts = list$$$14;
        com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary cafAccountSummary$$0 = cafAccountSummary$$1;
        // Storing the finished object under the identity read at the start lets later
        // back-references in this read resolve to it.
        identityMap$$4 .put(begin$$3, cafAccountSummary$$0);
        return cafAccountSummary$$0;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$16, int flags$$2) {
        // A new IdentityCollection per call means identities only link objects within this one
        // parcel.
        write(cafAccountSummary$$0, parcel$$16, flags$$2, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary cafAccountSummary, android.os.Parcel parcel$$17, int flags$$3, org.parceler.IdentityCollection identityMap$$5) {
        // -1 means this object is not yet written in this pass; any other value is written alone,
        // so shared objects are not duplicated.
        int identity$$7 = identityMap$$5 .getKey(cafAccountSummary);
        if (identity$$7 != -1) {
            parcel$$17 .writeInt(identity$$7);
        } else {
            parcel$$17 .writeInt(identityMap$$5 .put(cafAccountSummary));
            // -1 stands for a null list; otherwise the size comes first so read knows how many
            // elements to consume.
            if (cafAccountSummary.alerts == null) {
                parcel$$17 .writeInt(-1);
            } else {
                parcel$$17 .writeInt(cafAccountSummary.alerts.size());
                for (java.lang.String cafAccountSummary_alerts_item$$ : cafAccountSummary.alerts) {
                    parcel$$17 .writeString(cafAccountSummary_alerts_item$$);
                }
            }
            parcel$$17 .writeString(cafAccountSummary.primaryAlert);
            parcel$$17 .writeLong(cafAccountSummary.portfolioId);
            if (cafAccountSummary.cafAccounts == null) {
                parcel$$17 .writeInt(-1);
            } else {
                parcel$$17 .writeInt(cafAccountSummary.cafAccounts.size());
                for (com.jalvevan.carmaxowner.model.caf.account.CafAccount cafAccountSummary_cafAccounts_item$$ : cafAccountSummary.cafAccounts) {
                    // Nested accounts get the same identity map and flags, which keeps references
                    // consistent across the summary.
                    com.jalvevan.carmaxowner.model.caf.account.CafAccount$$Parcelable.write(cafAccountSummary_cafAccounts_item$$, parcel$$17, flags$$3, identityMap$$5);
                }
            }
        }
    }

    public final static android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary$$Parcelable>() {


        public com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary$$Parcelable createFromParcel(android.os.Parcel parcel$$18) {
            // Reading starts from an empty IdentityCollection, matching writeToParcel, so identity
            // numbers line up from the first object.
            return new com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary$$Parcelable(CafAccountSummary$$Parcelable.read(parcel$$18, new org.parceler.IdentityCollection()));
        }


        public com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary$$Parcelable[] newArray(int size$$0) {
            return new com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary$$Parcelable[size$$0];
        }

    }
    ;

}
