/*
 * Copies a BankAccount into an Android Parcel and rebuilds it from one, for Parcelable transport.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two statics are also called by the BankAccounts wrapper, which passes in its own
 * collection. Each record starts with an int handle, then the fields in a fixed order that read
 * must follow exactly, with hyperlinks handed to HyperLink$$Parcelable.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankAccount$$Parcelable
        implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.caf.account.BankAccount>
{

    private com.jalvevan.carmaxowner.model.caf.account.BankAccount bankAccount$$0;

    public BankAccount$$Parcelable(com.jalvevan.carmaxowner.model.caf.account.BankAccount bankAccount$$2) {
        bankAccount$$0 = bankAccount$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means repeated instances are only detected within this
        // one write.
        write(bankAccount$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.jalvevan.carmaxowner.model.caf.account.BankAccount bankAccount$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
        // An object already written in this pass has a key other than -1, and only that key is
        // written, so a repeated instance costs one int instead of a second copy.
        int handle$$0 = identityCollection$$0 .getKey(bankAccount$$1);
        if (handle$$0 != -1) {
            parcel$$1 .writeInt(handle$$0);
        } else {
            // put gives an unseen object a new key, which goes first so that read can register the
            // instance under it.
            parcel$$1 .writeInt(identityCollection$$0 .put(bankAccount$$1));
            parcel$$1 .writeString(bankAccount$$1 .routingNumber);
            parcel$$1 .writeString(bankAccount$$1 .accountCategory);
            parcel$$1 .writeString(bankAccount$$1 .accountType);
            parcel$$1 .writeString(bankAccount$$1 .nickname);
            // A null list is written as -1 and any other list as its size, so null and empty stay
            // distinct; three links write 3 and then three link records.
            if (bankAccount$$1 .links == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(bankAccount$$1 .links.size());
                for (com.jalvevan.carmaxowner.model.link.HyperLink hyperLink : bankAccount$$1 .links) {
                    com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.write(hyperLink, parcel$$1, i, identityCollection$$0);
                }
            }
            parcel$$1 .writeString(bankAccount$$1 .accountNumber);
            parcel$$1 .writeString(bankAccount$$1 .accountKey);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.jalvevan.carmaxowner.model.caf.account.BankAccount getParcel() {
        return bankAccount$$0;
    }

    public static final Parcelable.Creator<BankAccount$$Parcelable> CREATOR = new Parcelable.Creator<BankAccount$$Parcelable>() {
        @Override
        public BankAccount$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BankAccount$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BankAccount$$Parcelable[] newArray(int size) {
            return new BankAccount$$Parcelable[size];
        }
    };

    /**
     * Consumes exactly the values write produced, in the same order, because a Parcel carries no
     * field names and any mismatch shifts every later read.
     */
    public static com.jalvevan.carmaxowner.model.caf.account.BankAccount read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int handle$$1 = parcel$$3 .readInt();
        // A known handle returns the object already built in this pass; a handle that is still
        // only reserved belongs to an object whose construction has not finished, so reading stops
        // with an exception.
        if (identityCollection$$1 .containsKey(handle$$1)) {
            if (identityCollection$$1 .isReserved(handle$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.jalvevan.carmaxowner.model.caf.account.BankAccount) identityCollection$$1 .get(handle$$1);
        }
        // Registering the empty instance before its fields are read lets later reads that meet its
        // handle get this same object.
        int ite$$0 = identityCollection$$1 .reserve();
        com.jalvevan.carmaxowner.model.caf.account.BankAccount bankAccount$$3 = new com.jalvevan.carmaxowner.model.caf.account.BankAccount();
        identityCollection$$1 .put(ite$$0, bankAccount$$3);
        bankAccount$$3 .routingNumber = parcel$$3 .readString();
        bankAccount$$3 .accountCategory = parcel$$3 .readString();
        bankAccount$$3 .accountType = parcel$$3 .readString();
        bankAccount$$3 .nickname = parcel$$3 .readString();
        int int$$0 = parcel$$3 .readInt();
        java.util.List<com.jalvevan.carmaxowner.model.link.HyperLink> list$$0;
        // A negative count restores null, and zero gives an empty list.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.jalvevan.carmaxowner.model.link.HyperLink>(int$$0);
            for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                list$$0 .add(com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable.read(parcel$$3, identityCollection$$1));
            }
        }
        bankAccount$$3 .links = list$$0;
        bankAccount$$3 .accountNumber = parcel$$3 .readString();
        bankAccount$$3 .accountKey = parcel$$3 .readString();
        identityCollection$$1 .put(handle$$1, bankAccount$$3);
        return bankAccount$$3;
    }

}
