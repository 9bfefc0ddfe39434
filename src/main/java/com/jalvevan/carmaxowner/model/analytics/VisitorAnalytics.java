/*
 * Jackson-mapped response holding a single value, read from the "VisitorId" key.
 */
package com.jalvevan.carmaxowner.model.analytics;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VisitorAnalytics {

    @JsonProperty("VisitorId")
    public String visitorId;
}
