/*
 * Copies a BankAccounts object, with its bank account list and hyperlinks, into an Android Parcel
 * and back, for Parcelable transport. writeToParcel and CREATOR each open a new IdentityCollection
 * and call the static write and read. Those pass the same collection down to
 * BankAccount$$Parcelable and HyperLink$$Parcelable, so an instance met twice in one pass is
 * written once. Each record is an int handle, followed for a first sighting by two length-prefixed
 * lists in an order read must match.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankAccounts$$Parcelable
        implements Parcelable, ParcelWrapper<BankAccounts> {

    private BankAccounts bankAccounts$$0;

    public BankAccounts$$Parcelable(BankAccounts bankAccounts$$2) {
        bankAccounts$$0 = bankAccounts$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bankAccounts$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BankAccounts bankAccounts$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
        // A key other than -1 means this object was already written in this pass; only its handle
        // goes out.
        int handle$$0 = identityCollection$$0 .getKey(bankAccounts$$1);
        if (handle$$0 != -1) {
            parcel$$1 .writeInt(handle$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(bankAccounts$$1));
            // -1 stands for a null list; otherwise the size comes first and is followed by that
            // many account records, each starting with its own handle.
            if (bankAccounts$$1 .bankAccounts == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(bankAccounts$$1 .bankAccounts.size());
                for (com.jalvevan.carmaxowner.model.caf.account.BankAccount bankAccount : bankAccounts$$1 .bankAccounts) {
                    com.jalvevan.carmaxowner.model.caf.account.BankAccount$$Parcelable.write(bankAccount, parcel$$1, i, identityCollection$$0);
                }
            }
            // Links follow the accounts with the same -1-or-size prefix. Reordering these two
            // blocks here without doing the same in read would misread every value after them.
            if (bankAccounts$$1 .links == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(bankAccounts$$1 .links.size());
                for (HyperLink hyperLink : bankAccounts$$1 .links) {
                    HyperLink$$Parcelable.write(hyperLink, parcel$$1, i, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BankAccounts getParcel() {
        return bankAccounts$$0;
    }

    public static final Parcelable.Creator<BankAccounts$$Parcelable> CREATOR = new Parcelable.Creator<BankAccounts$$Parcelable>() {
        @Override
        public BankAccounts$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BankAccounts$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BankAccounts$$Parcelable[] newArray(int size) {
            return new BankAccounts$$Parcelable[size];
        }
    };

    /**
     * Rebuilds a BankAccounts from values in write's order. A handle already in the collection
     * returns the stored object, or throws if that entry is still reserved.
     */
    public static BankAccounts read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int handle$$1 = parcel$$3 .readInt();
        if (identityCollection$$1 .containsKey(handle$$1)) {
            if (identityCollection$$1 .isReserved(handle$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BankAccounts) identityCollection$$1 .get(handle$$1);
        }
        // The empty object is reserved and stored before the lists are read, so nested reads that
        // refer back to its handle get this instance.
        int ite$$0 = identityCollection$$1 .reserve();
        BankAccounts bankAccounts$$3 = new BankAccounts();
        identityCollection$$1 .put(ite$$0, bankAccounts$$3);
        int int$$0 = parcel$$3 .readInt();
        List<com.jalvevan.carmaxowner.model.caf.account.BankAccount> list$$0;
        // A count of 2 yields an ArrayList of capacity 2 filled by two BankAccount reads; -1
        // leaves the field null.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.jalvevan.carmaxowner.model.caf.account.BankAccount>(int$$0);
            for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                list$$0 .add(com.jalvevan.carmaxowner.model.caf.account.BankAccount$$Parcelable.read(parcel$$3, identityCollection$$1));
            }
        }
        bankAccounts$$3 .bankAccounts = list$$0;
        int int$$1 = parcel$$3 .readInt();
        List<HyperLink> list$$1;
        if (int$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<HyperLink>(int$$1);
            for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
                list$$1 .add(HyperLink$$Parcelable.read(parcel$$3, identityCollection$$1));
            }
        }
        bankAccounts$$3 .links = list$$1;
        identityCollection$$1 .put(handle$$1, bankAccounts$$3);
        return bankAccounts$$3;
    }
}
