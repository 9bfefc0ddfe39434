/*
 * Short per-vehicle entry from the vehicle list, adding VIN, description and a links map to the
 * inherited stock number.
 */
package com.jalvevan.carmaxowner.model.car;

import com.jalvevan.carmaxowner.model.link.Link;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class CarSummary extends Car {
    @JsonProperty("Vin")
    public String vin;
    @JsonProperty("Description")
    public String description;

    @JsonProperty("Links")
    public Map<String, Link> links;
}
