/*
 * Holds three permission flags bound from JSON; each defaults to false when its key is absent, and
 * it is parcelable through Parceler.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
public final class CafAccountPermissions {

	@JsonProperty("CanMakePayments")
	public boolean canMakePayments;

	@JsonProperty("CanUpdateProfile")
	public boolean canUpdateProfile;

	@JsonProperty("CanChangeNotificationPreferences")
	public boolean canChangeNotificationPreferences;
}
