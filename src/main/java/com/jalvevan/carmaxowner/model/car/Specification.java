/*
 * One named specification entry, a Name and Value pair mapped from JSON.
 */
package com.jalvevan.carmaxowner.model.car;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
public class Specification {

    @JsonProperty("Name")
    public String name;

    @JsonProperty("Value")
    public String value;
}
