/*
 * Copies a CafAccount into an Android Parcel and back, for Parcelable transport. Android enters
 * through writeToParcel or CREATOR, each of which creates a new IdentityCollection and calls the
 * static write or read. Those walk the fields in one fixed sequence, delegating links to
 * HyperLink$$Parcelable, the three payments to CafPayment$$Parcelable and permissions to
 * CafAccountPermissions$$Parcelable, with the same collection shared throughout. Primitives go in
 * as ints or a double, BigDecimal amounts as Serializable values and strings as strings. write and
 * read must change together.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.caf.payment.CafPayment$$Parcelable;
import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CafAccount$$Parcelable
        implements Parcelable, ParcelWrapper<CafAccount> {

    private CafAccount cafAccount$$0;

    public CafAccount$$Parcelable(CafAccount cafAccount$$2) {
        cafAccount$$0 = cafAccount$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Instance tracking spans only this one call because the collection is new each time.
        write(cafAccount$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CafAccount cafAccount$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
        int handle$$0 = identityCollection$$0 .getKey(cafAccount$$1);
        // A known object is reduced to its handle, so a repeated reference reads back as the same
        // instance.
        if (handle$$0 != -1) {
            parcel$$1 .writeInt(handle$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(cafAccount$$1));
            // This sequence does not follow CafAccount's field declaration order; only the match
            // with read matters. Each BigDecimal is written as a Serializable value and cast back
            // to BigDecimal on read.
            parcel$$1 .writeSerializable(cafAccount$$1 .originalNoteAmount);
            // Booleans are stored as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(cafAccount$$1 .isPastDue ? 1 : 0);
            parcel$$1 .writeInt(cafAccount$$1 .daysPastDue);
            parcel$$1 .writeString(cafAccount$$1 .dueDate);
            parcel$$1 .writeString(cafAccount$$1 .description);
            parcel$$1 .writeString(cafAccount$$1 .buyerId);
            parcel$$1 .writeSerializable(cafAccount$$1 .financeChargesPaidThisYear);
            parcel$$1 .writeSerializable(cafAccount$$1 .financeChargesPaidLastYear);
            parcel$$1 .writeString(cafAccount$$1 .accountStatus);
            parcel$$1 .writeInt(cafAccount$$1 .isChargedOff ? 1 : 0);
            parcel$$1 .writeSerializable(cafAccount$$1 .balance);
            parcel$$1 .writeSerializable(cafAccount$$1 .principalBalance);
            parcel$$1 .writeString(cafAccount$$1 .coBuyerId);
            parcel$$1 .writeString(cafAccount$$1 .maturityDate);
            // -1 marks a null links list; otherwise the size precedes that many link records.
            if (cafAccount$$1 .links == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(cafAccount$$1 .links.size());
                for (HyperLink hyperLink : cafAccount$$1 .links) {
                    HyperLink$$Parcelable.write(hyperLink, parcel$$1, i, identityCollection$$0);
                }
            }
            parcel$$1 .writeInt(cafAccount$$1 .isBuyerPortfolioOwner ? 1 : 0);
            parcel$$1 .writeInt(cafAccount$$1 .inRecurringPayments ? 1 : 0);
            // apr is a boxed Double that may be null, so a marker int comes first: -1 for null, or
            // 1 followed by the value. An apr of 5.9 writes 1 and then 5.9.
            if (cafAccount$$1 .apr == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(cafAccount$$1 .apr);
            }
            parcel$$1 .writeSerializable(cafAccount$$1 .miscellaneousChargeDue);
            parcel$$1 .writeSerializable(cafAccount$$1 .totalAmountDue);
            parcel$$1 .writeString(cafAccount$$1 .originationDate);
            parcel$$1 .writeString(cafAccount$$1 .accountNumber);
            parcel$$1 .writeString(cafAccount$$1 .customerName);
            parcel$$1 .writeInt(cafAccount$$1 .isOpen ? 1 : 0);
            // The payment and permissions writers get the shared collection, so a CafPayment
            // object used as both lastPayment and nextPayment is written once and then referenced
            // by handle.
            CafPayment$$Parcelable.write(cafAccount$$1 .pastDuePayment, parcel$$1, i, identityCollection$$0);
            parcel$$1 .writeString(cafAccount$$1 .usBankUserId);
            CafAccountPermissions$$Parcelable.write(cafAccount$$1 .cafAccountPermissions, parcel$$1, i, identityCollection$$0);
            parcel$$1 .writeSerializable(cafAccount$$1 .lateCharge);
            CafPayment$$Parcelable.write(cafAccount$$1 .lastPayment, parcel$$1, i, identityCollection$$0);
            CafPayment$$Parcelable.write(cafAccount$$1 .nextPayment, parcel$$1, i, identityCollection$$0);
            parcel$$1 .writeInt(cafAccount$$1 .hasGapInsurance ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CafAccount getParcel() {
        return cafAccount$$0;
    }

    public static final Parcelable.Creator<CafAccount$$Parcelable> CREATOR = new Parcelable.Creator<CafAccount$$Parcelable>() {
        @Override
        public CafAccount$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CafAccount$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CafAccount$$Parcelable[] newArray(int size) {
            return new CafAccount$$Parcelable[size];
        }
    };

    /**
     * Reads one account in the exact order write used; a handle already in the collection returns
     * the stored object, or throws while that entry is still reserved.
     */
    public static CafAccount read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int handle$$1 = parcel$$3 .readInt();
        if (identityCollection$$1 .containsKey(handle$$1)) {
            if (identityCollection$$1 .isReserved(handle$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CafAccount) identityCollection$$1 .get(handle$$1);
        }
        // The new account is stored under a reserved key before its fields are read, so nested
        // records that refer back to it resolve to this instance.
        int ite$$0 = identityCollection$$1 .reserve();
        CafAccount cafAccount$$3 = new CafAccount();
        identityCollection$$1 .put(ite$$0, cafAccount$$3);
        cafAccount$$3 .originalNoteAmount = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .isPastDue = parcel$$3 .readInt() == 1;
        cafAccount$$3 .daysPastDue = parcel$$3 .readInt();
        cafAccount$$3 .dueDate = parcel$$3 .readString();
        cafAccount$$3 .description = parcel$$3 .readString();
        cafAccount$$3 .buyerId = parcel$$3 .readString();
        cafAccount$$3 .financeChargesPaidThisYear = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .financeChargesPaidLastYear = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .accountStatus = parcel$$3 .readString();
        cafAccount$$3 .isChargedOff = parcel$$3 .readInt() == 1;
        cafAccount$$3 .balance = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .principalBalance = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .coBuyerId = parcel$$3 .readString();
        cafAccount$$3 .maturityDate = parcel$$3 .readString();
        // A negative count restores a null list, and a count of n reads n hyperlinks.
        int int$$0 = parcel$$3 .readInt();
        java.util.List<HyperLink> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<HyperLink>(int$$0);
            for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                list$$0 .add(HyperLink$$Parcelable.read(parcel$$3, identityCollection$$1));
            }
        }
        cafAccount$$3 .links = list$$0;
        cafAccount$$3 .isBuyerPortfolioOwner = parcel$$3 .readInt() == 1;
        cafAccount$$3 .inRecurringPayments = parcel$$3 .readInt() == 1;
        Double double$$0;
        // Any negative marker means apr was null; otherwise exactly one double follows.
        if (parcel$$3 .readInt() < 0) {
            double$$0 = null;
        } else {
            double$$0 = parcel$$3 .readDouble();
        }
        cafAccount$$3 .apr = double$$0;
        cafAccount$$3 .miscellaneousChargeDue = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .totalAmountDue = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .originationDate = parcel$$3 .readString();
        cafAccount$$3 .accountNumber = parcel$$3 .readString();
        cafAccount$$3 .customerName = parcel$$3 .readString();
        cafAccount$$3 .isOpen = parcel$$3 .readInt() == 1;
        // Nested reads consume their own handle-prefixed records inline, in the same positions
        // write placed them, so their order among the surrounding fields is fixed.
        cafAccount$$3 .pastDuePayment = CafPayment$$Parcelable.read(parcel$$3, identityCollection$$1);
        cafAccount$$3 .usBankUserId = parcel$$3 .readString();
        cafAccount$$3 .cafAccountPermissions = CafAccountPermissions$$Parcelable.read(parcel$$3, identityCollection$$1);
        cafAccount$$3 .lateCharge = (BigDecimal) parcel$$3 .readSerializable();
        cafAccount$$3 .lastPayment = CafPayment$$Parcelable.read(parcel$$3, identityCollection$$1);
        cafAccount$$3 .nextPayment = CafPayment$$Parcelable.read(parcel$$3, identityCollection$$1);
        cafAccount$$3 .hasGapInsurance = parcel$$3 .readInt() == 1;
        // The finished account is registered under the handle that was read from the parcel.
        identityCollection$$1 .put(handle$$1, cafAccount$$3);
        return cafAccount$$3;
    }

}
