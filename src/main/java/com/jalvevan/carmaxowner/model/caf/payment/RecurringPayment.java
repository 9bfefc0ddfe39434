/*
 * Holds a recurring payment setup mapped from JSON by Jackson and made parcelable through @Parcel,
 * with RecurringPayment$$Parcelable reading and writing its public fields directly. Dates and
 * frequency stay plain strings.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Entity that represents a recurring payment
 */
@org.parceler.Parcel
public class RecurringPayment {

    @JsonProperty("Amount")
    public BigDecimal amount;

    @JsonProperty("AccountNumber")
    public String accountNumber;

    @JsonProperty("BankAccountKey")
    public String bankAccountKey;

    @JsonProperty("Nickname")
    public String nickname;

    @JsonProperty("PaymentFrequency")
    public String paymentFrequency;

    @JsonProperty("ReferenceNumber")
    public String referenceNumber;

    @JsonProperty("FirstPaymentDate")
    public String firstPaymentDate;

    @JsonProperty("Links")
    public List<HyperLink> links;

    /**
     * Compare paymentFrequency against this constant with equals, since the field holds the raw
     * JSON text.
     */
    public static final String PAYMENT_FREQUENCY_EVERY_MONTH = "EveryMonth";
}
