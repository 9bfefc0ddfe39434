/*
 * Holds the bank account list and hyperlinks bound from the JSON keys BankAccounts and Links, and
 * is parcelable through Parceler.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BankAccounts {

	@JsonProperty("BankAccounts")
	public List<BankAccount> bankAccounts;

	@JsonProperty("Links")
	public List<HyperLink> links;

}
