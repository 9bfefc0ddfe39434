package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import com.jalvevan.carmaxowner.model.caf.payment.Payment;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Event carrying the one-time payment to cancel, posted by the confirm button of the cancel dialog.
 */
@Parcel
public class CancelScheduledPaymentEvent {
    public final Payment payment;

    @ParcelConstructor
    public CancelScheduledPaymentEvent(Payment payment) {
        this.payment = payment;
    }
}
