/*
 * Jackson-mapped account record: each @JsonProperty binds a capitalized JSON key, such as
 * "CanSendPushAlerts", to a field, including the account's list of links.
 */
package com.jalvevan.carmaxowner.model.account;

import com.jalvevan.carmaxowner.model.link.Link;
import com.jalvevan.carmaxowner.model.store.StoreDetails;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MyCarMaxAccount {

    @JsonProperty("Id")
    public String myCarMaxId;
    @JsonProperty("PreferredContactMethod")
    public String preferredContactMethod;
    @JsonProperty("CanSendPushAlerts")
    public boolean pushAlertsEnabled; //can send push alerts
    @JsonProperty("CanSendEmailAlerts")
    public boolean emailAlertsEnabled; //can send email alerts
    @JsonProperty("PreferredEmailType")
    public String preferredEmailType;
    @JsonProperty("Links")
    public List<Link> links;
    @JsonProperty("FirstName")
    public String firstName;
    @JsonProperty("LastName")
    public String lastName;
    @JsonProperty("Email")
    public String email;
    @JsonProperty("ZipCode")
    public String zipCode;

    @Deprecated public boolean isSignedIn;
    @Deprecated public StoreDetails storeDetails;
}
