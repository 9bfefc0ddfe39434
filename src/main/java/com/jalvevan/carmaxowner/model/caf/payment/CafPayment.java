/*
 * Holds the amounts and dates of a payment due, mapped from JSON by Jackson and made parcelable
 * through @Parcel. CafPayment$$Parcelable sets the public fields directly. Amounts are BigDecimal,
 * which keeps decimal values exact rather than using binary floating point.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import com.jalvevan.carmaxowner.model.date.DateUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

@org.parceler.Parcel
public final class CafPayment {

    @JsonProperty("AmountDue")
    public BigDecimal amountDue;

    @JsonProperty("AmountToBringCurrentWithoutFees")
    public BigDecimal amountToBringCurrentWithoutFees;

    @JsonProperty("ScheduledPaymentAmountWithoutFees")
    public BigDecimal scheduledPaymentAmountWithoutFees;

    @JsonProperty("MiscellaneousChargesDue")
    public BigDecimal miscellaneousChargesDue;

    @JsonProperty("DueDate")
    public String dueDate;

    @JsonProperty("PostedDate")
    public String postedDate;

    // ***************************************
    // PUBLIC METHODS
    // ***************************************

    /**
     * Retrieves due date
     */
    public Date getDueDate(){
        // dueDate is kept as raw text and parsed on every call with a pattern that ends in a zone
        // offset (Z); DateUtils.parseDate decides what a null or unparsable string yields.
        return DateUtils.parseDate(dueDate, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    /**
     * Retrieves posted date
     */
    public Date getPostedDate(){
        // postedDate uses the same offset pattern as getDueDate, so both fields are expected in
        // the same text layout.
        return DateUtils.parseDate(postedDate, "yyyy-MM-dd'T'HH:mm:ssZ");
    }
}
