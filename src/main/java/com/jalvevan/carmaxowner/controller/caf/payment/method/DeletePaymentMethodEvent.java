/*
 * Immutable holder of one BankAccount; because the field is final, Parceler rebuilds it by passing
 * the read account to the @ParcelConstructor constructor.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import com.jalvevan.carmaxowner.model.caf.account.BankAccount;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class DeletePaymentMethodEvent {
    public final BankAccount bankAccount;

    @ParcelConstructor
    public DeletePaymentMethodEvent(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }
}
