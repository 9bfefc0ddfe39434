/*
 * Request body for adding a car, carrying only the VIN under the JSON key Vin.
 */
package com.jalvevan.carmaxowner.model.car;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddCarBodyParams {

    @JsonProperty("Vin")
    public String vin;

    public AddCarBodyParams(String vin) {
        this.vin = vin;
    }
}
