/*
 * Response body of the getCars call: the Vehicles list of summaries plus a top-level Links map.
 */
package com.jalvevan.carmaxowner.model.car;

import com.jalvevan.carmaxowner.model.link.Link;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public class GetCarsResponse {
    @JsonProperty("Links")
    public Map<String, Link> links;

    @JsonProperty("Vehicles")
    public List<CarSummary> carSummaryList;
}
