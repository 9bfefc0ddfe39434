package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Event carrying the recurring payment to cancel, posted by the confirm button of the cancel
 * dialog.
 */
@Parcel
public class CancelRecurringPaymentEvent {
    public final RecurringPayment recurringPayment;

    @ParcelConstructor
    public CancelRecurringPaymentEvent(RecurringPayment recurringPayment) {
        this.recurringPayment = recurringPayment;
    }
}
