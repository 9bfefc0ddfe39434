/*
 * Holds the list of recurring payments mapped from the JSON key RecurringPayments, marked for
 * Parceler.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class RecurringPayments {

    @JsonProperty("RecurringPayments")
    public List<RecurringPayment> recurringPayments;
}
