package com.jalvevan.carmaxowner.model.caf.account;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * Model for a bank account returned by the API; Jackson fills the public fields by their JSON
 * names and Parceler copies them across a Parcel field by field.
 */
@Parcel
public class BankAccount {
	public static final String ACCOUNT_CATEGORY_CONSUMER = "Consumer";
	public static final String ACCOUNT_CATEGORY_BUSINESS = "Business";

	/**
	 * Returns the name string for a bank account. Uses the nickname, if available, followed by the last four digits
	 * of the account. Otherwise, the account type followed by those digits.
	 */
	public String getName() {
		String nickname, digits, type;
		nickname = this.nickname != null ? this.nickname : "";
		digits = accountNumber != null ? accountNumber : "";
		// Keeps only the last four characters, so "123456789" becomes "6789"; numbers of four or
		// fewer characters are used whole.
		if (digits.length() > 4) {
			digits = digits.substring(digits.length() - 4);
		}
		type = accountType != null ? accountType : "";
		// With a nickname the separator is dropped when there are no digits, but without one it is
		// always added, so a null type and number give " - ".
		if (!nickname.isEmpty()) {
			return nickname + (!digits.isEmpty() ? " - " + digits : "");
		}
		else {
			return type + " - " + digits;
		}
	}

	@JsonProperty("RoutingNumber")
	public String routingNumber;

	/**
	 * Account category as sent by the API, kept as a plain string.
	 * @see BankAccount#ACCOUNT_CATEGORY_CONSUMER
	 * @see BankAccount#ACCOUNT_CATEGORY_BUSINESS
	 */
	@JsonProperty("AccountCategory")
	public String accountCategory;

	@JsonProperty("AccountType")
	public String accountType;

	@JsonProperty("Nickname")
	public String nickname;

	@JsonProperty("Links")
	public List<HyperLink> links;

	@JsonProperty("AccountNumber")
	public String accountNumber;

	@JsonProperty("AccountKey")
	public String accountKey;
}
