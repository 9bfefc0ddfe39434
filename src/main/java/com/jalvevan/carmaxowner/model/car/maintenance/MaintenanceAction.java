/*
 * One action in a manufacturer maintenance schedule as Jackson reads it; the Integer fields stay
 * null when the JSON omits them, which the mapper checks for intervalMileage.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"WeakerAccess"})
public class MaintenanceAction {
    @JsonProperty("Action")
    public String action;
    @JsonProperty("Item")
    public String item;
    @JsonProperty("IntervalMileage")
    public Integer intervalMileage;
    @JsonProperty("IntervalMonth")
    public Integer intervalMonth;
    @JsonProperty("Frequency")
    public Integer frequency;
}
