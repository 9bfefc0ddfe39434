/*
 * Holds the detail record for one store, read by Jackson from the detail call StoreClient makes by
 * store number.
 */
package com.jalvevan.carmaxowner.model.store;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class StoreDetails {

    @JsonProperty("Id")
    public String id;

    @JsonProperty("DisplayName")
    public String displayName;

    @JsonProperty("Name")
    public String name;

    @JsonProperty("Subtitle")
    public String subtitle;

    @JsonProperty("LocationDisplay")
    public String locationDisplay;

    @JsonProperty("TelephoneNumber")
    public String telephoneNumber;

    @JsonProperty("City")
    public String city;

    @JsonProperty("State")
    public String state;

    @JsonProperty("ZipCode")
    public String zipCode;

    /**
     * Coordinates arrive here as strings, unlike Store where they are Double, so callers must
     * parse them before numeric use.
     */
    @JsonProperty("Latitude")
    public String latitude;

    @JsonProperty("Longitude")
    public String longitude;


    @JsonProperty("AddressLine1")
    public String addressLine1;

    @JsonProperty("AddressLine2")
    public String addressLine2;

    /**
     * Each element is one line of hours text as sent by the service; a missing key leaves the
     * array null.
     */
    @JsonProperty("ShowroomHours")
    public String[] showroomHours;

    @JsonProperty("ServiceHours")
    public String[] serviceHours;

    @JsonProperty("Links")
    public List<HyperLink> Links;

}
