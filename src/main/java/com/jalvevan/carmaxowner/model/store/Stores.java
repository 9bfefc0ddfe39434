/*
 * Wraps the "Results" list returned by each store search call in StoreClient.
 */
package com.jalvevan.carmaxowner.model.store;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Stores {

    public Stores() {}

    public Stores(List<Store> stores) {
        this.Stores = stores;
    }

    @JsonProperty("Results")
    public List<Store> Stores;

}
