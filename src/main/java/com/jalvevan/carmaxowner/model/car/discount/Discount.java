/*
 * Holds one offer as Jackson reads it from the owners API; JSON keys such as OfferId and OfferKey
 * land in the discountId and discountKey fields, and Links maps string keys to Link objects.
 */
package com.jalvevan.carmaxowner.model.car.discount;

import com.jalvevan.carmaxowner.model.link.Link;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class Discount {
    @JsonProperty("Title")
    public String title;
    @JsonProperty("Description")
    public String description;
    @JsonProperty("IconUrl")
    @Deprecated
    public String iconUrl;
    @JsonProperty("Links")
    public Map<String, Link> links;
    @JsonProperty("OfferId")
    public int discountId;
    @JsonProperty("OfferKey")
    public String discountKey;
}
