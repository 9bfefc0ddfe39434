/*
 * Holds a list of payments and its links from JSON; Payments$$Parcelable writes payments before
 * links.
 */
package com.jalvevan.carmaxowner.model.caf.payment;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@org.parceler.Parcel
public class Payments {

    @JsonProperty("Payments")
    public List<Payment> payments;

    @JsonProperty("Links")
    public List<HyperLink> links;
}
