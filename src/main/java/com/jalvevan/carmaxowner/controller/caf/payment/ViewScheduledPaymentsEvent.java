/*
 * Holds one CafAccount in a public field. Parceler rebuilds the event through the annotated
 * constructor, whose argument must stay matched to that field.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ViewScheduledPaymentsEvent {
    public CafAccount cafAccount;

    @ParcelConstructor
    public ViewScheduledPaymentsEvent(CafAccount cafAccount) {
        this.cafAccount = cafAccount;
    }
}
