/*
 * Holds one payment record mapped from JSON by Jackson and made parcelable through @Parcel, with
 * Payment$$Parcelable assigning its public fields directly. Dates stay strings until a getter
 * parses them, and getAccountNumberAbbreviated gives a masked account number.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import com.jalvevan.carmaxowner.model.date.DateUtils;
import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@org.parceler.Parcel
public class Payment {

    @JsonProperty("Amount")
    public BigDecimal amount;

    @JsonProperty("BankAccountKey")
    public String bankAccountKey;

    @JsonProperty("ConfirmationId")
    public String confirmationId;

    @JsonProperty("Links")
    public List<HyperLink> links;

    @JsonProperty("Status")
    public String status;

    @JsonProperty("AccountNumber")
    public String accountNumber;

    @JsonProperty("Nickname")
    public String nickname;

    @JsonProperty("PaymentDate")
    public String paymentDate;

    @JsonProperty("ScheduledPaymentDate")
    public String scheduledPaymentDate;

    /**
     * Retrieves the last four digits of the account number
     */
    public String getAccountNumberAbbreviated(){
        // Null becomes an empty string so the length check cannot throw. Only the last four
        // characters are kept: "123456789" gives "*6789", "12" gives "*12", and null gives "*".
        String accountNumber = this.accountNumber != null ? this.accountNumber : "";
        accountNumber = accountNumber.length() > 4
                ? accountNumber.substring(accountNumber.length() - 4)
                : accountNumber;
        return "*" + accountNumber;
    }

    /**
     * Retrieves scheduled payment date
     */
    public Date getScheduledPaymentDate(){
        // This pattern has no zone offset, unlike the dates in CafPayment; DateUtils.parseDate
        // decides what an unparsable value yields.
        return DateUtils.parseDate(scheduledPaymentDate, "yyyy-MM-dd'T'HH:mm:ss");
    }
}
