/*
 * Holds an account summary mapped from JSON by Jackson property names. It is parcelable through
 * @Parcel, and CafAccountSummary$$Parcelable assigns its public fields directly.
 */
package com.jalvevan.carmaxowner.model.caf.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@org.parceler.Parcel
public final class CafAccountSummary {

    @JsonProperty("Alerts")
    public List<String> alerts;           // hint: Bankruptcy, MiniMaranda

    @JsonProperty("PrimaryAlert")
    public String primaryAlert;

    @JsonProperty("PortfolioId")
    public long portfolioId;

    @JsonProperty("Accounts")
    public List<CafAccount> cafAccounts;

    public static final String VAL_ALERT_MINI_MIRANDA = "MiniMaranda";
    public static final String VAL_ALERT_BANKRUPTCY = "Bankruptcy";
}
