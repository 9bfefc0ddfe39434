/*
 * One schedule milestone as Jackson reads it: a title, the mileage it falls at, and task lists
 * grouped under string keys.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"WeakerAccess"})
public class MaintenanceMilestone {
    @JsonProperty("Title")
    public String title;
    @JsonProperty("Miles")
    public int miles;

    @JsonProperty("Tasks")
    public Map<String, List<String>> tasks;
}
