/*
 * Models a financing account as bound from JSON, with amounts as BigDecimal, dates kept as raw
 * strings and nested payments, permissions and links. It is parcelable through Parceler.
 * getDueDate turns the stored due date string into a Date, and shouldContactCaf reduces the
 * account status to a yes or no check.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import com.jalvevan.carmaxowner.model.caf.payment.CafPayment;
import com.jalvevan.carmaxowner.model.date.DateUtils;
import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class CafAccount {

	/**
	 * Compared without regard to case, so AccountStatus values ALERT, Alert and alert all count.
	 */
	private static final String VAL_ACCOUNT_STATUS_ALERT = "alert";

	@JsonProperty("Apr")
	public Double apr;

	@JsonProperty("AccountNumber")
	public String accountNumber;

	@JsonProperty("AccountStatus")
	public String accountStatus;

	@JsonProperty("Balance")
	public BigDecimal balance;

	@JsonProperty("BuyerId")
	public String buyerId;

	@JsonProperty("CoBuyerId")
	public String coBuyerId;

	@JsonProperty("CustomerName")
	public String customerName;

	/**
	 * A primitive int, so an account whose JSON has no DaysPastDue key keeps 0.
	 */
	@JsonProperty("DaysPastDue")
	public int daysPastDue;

	@JsonProperty("Description")
	public String description;

	@JsonProperty("DueDate")
	public String dueDate;

	/**
	 * Parsing is done on each call and is handed to DateUtils with a pattern that expects a date,
	 * a literal T, a time to the second and then a zone offset; what comes back for null or
	 * malformed text depends on DateUtils.
	 */
	public Date getDueDate() {
		return DateUtils.parseDate(dueDate, "yyyy-MM-dd'T'HH:mm:ssZ");
	}

	@JsonProperty("FinanceChargesPaidLastYear")
	public BigDecimal financeChargesPaidLastYear;

	@JsonProperty("FinanceChargesPaidThisYear")
	public BigDecimal financeChargesPaidThisYear;

	@JsonProperty("InRecurringPayments")
	public boolean inRecurringPayments;

	@JsonProperty("IsBuyerPortfolioOwner")
	public boolean isBuyerPortfolioOwner;

	@JsonProperty("IsChargedOff")
	public boolean isChargedOff;

	@JsonProperty("IsOpen")
	public boolean isOpen;

	@JsonProperty("IsPastDue")
	public boolean isPastDue;

	@JsonProperty("LateCharge")
	public BigDecimal lateCharge;

	@JsonProperty("LastPayment")
	public CafPayment lastPayment;

	@JsonProperty("Links")
	public List<HyperLink> links;

	@JsonProperty("MaturityDate")
	public String maturityDate;

	@JsonProperty("MiscellaneousChargeDue")
	public BigDecimal miscellaneousChargeDue;

	@JsonProperty("NextPayment")
	public CafPayment nextPayment;

	@JsonProperty("Permissions")
	public CafAccountPermissions cafAccountPermissions;

	@JsonProperty("OriginalNoteAmount")
	public BigDecimal originalNoteAmount;

	@JsonProperty("OriginationDate")
	public String originationDate;

	@JsonProperty("PastDuePayment")
	public CafPayment pastDuePayment;

	@JsonProperty("PrincipalBalance")
	public BigDecimal principalBalance;

	@JsonProperty("TotalAmountDue")
	public BigDecimal totalAmountDue;

	@JsonProperty("UsBankUserId")
	public String usBankUserId;

	/**
	 * @return true if "AccountStatus": "alert"
	 */
	public boolean shouldContactCaf() {
		// The null check comes first, so an account with no status returns false instead of
		// throwing.
		return accountStatus != null && accountStatus.equalsIgnoreCase(VAL_ACCOUNT_STATUS_ALERT);
	}

	@JsonProperty("HasGapInsurance")
	public boolean hasGapInsurance;
}
