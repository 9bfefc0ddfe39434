/*
 * Base vehicle type holding the StockNumber that the other car types inherit.
 */
package com.jalvevan.carmaxowner.model.car;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
public class Car {

    @JsonProperty("StockNumber")
    public long stockNumber;


}
