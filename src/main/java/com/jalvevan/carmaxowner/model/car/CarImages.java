/*
 * Holds a car's image entries mapped from JSON: two single strings plus lists under the Full and
 * Thumbnail keys.
 */
package com.jalvevan.carmaxowner.model.car;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CarImages {
    @JsonProperty("MyCarMax")
    public String myCarMax;
    @JsonProperty("Full")
    public List<String> full;
    @JsonProperty("Thumbnail")
    public List<String> thumbnail;
    @JsonProperty("Compare")
    public String compare;
}
