/*
 * Wraps the actions array of the schedule response, which ManufacturerRecommendationsMapper
 * iterates.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings({"WeakerAccess"})
public class MaintenanceActions {
    @JsonProperty("actions")
    public List<MaintenanceAction> actions;
}
