/*
 * Models one store as returned by the store search calls, with JSON names mapped by Jackson and
 * Parceler support so it can travel in a Parcel. Its helpers classify a store by its subtitle text
 * and by its links.
 */
package com.jalvevan.carmaxowner.model.store;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Store {

    public static final String SUBTITLE_CAR_BUYING_CENTER = "Car Buying Center";
    public static final String SUBTITLE_OPENING_SOON = "Opening Soon";


    @JsonProperty("Subtitle")
    public String Subtitle;

    @JsonProperty("State")
    public String State;

    @JsonProperty("ZipCode")
    public String ZipCode;

    @JsonProperty("Phone")
    public String Phone;

    @JsonProperty("Title")
    public String Title;

    @JsonProperty("Street")
    public String Street;

    @JsonProperty("Links")
    public List<HyperLink> Links;

    @JsonProperty("Latitude")
    public Double Latitude;

    @JsonProperty("Id")
    public long Id;

    @JsonProperty("City")
    public String City;

    @JsonProperty("Longitude")
    public Double Longitude;

    @JsonProperty("Distance")
    public String Distance;




    /**
     * Matches case-insensitively, so "car buying center" counts; a null subtitle gives false.
     */
    public static boolean isCarBuyingCenter(String subtitle)
    {
        return subtitle != null && subtitle.equalsIgnoreCase(SUBTITLE_CAR_BUYING_CENTER);
    }

    public boolean isCarBuyingCenter()
    {
        return isCarBuyingCenter(Subtitle);
    }

    public static boolean isOpeningSoon(String subtitle)
    {
        return subtitle != null && subtitle.equalsIgnoreCase(SUBTITLE_OPENING_SOON);
    }

    public boolean isOpeningSoon()
    {
        return isOpeningSoon(Subtitle);
    }

    /**
     * True only when some link's rel is "save" in any case; a null list, null link or null rel is
     * skipped, and no links gives false.
     */
    public boolean isNearestEligible() {

        boolean result = false;

        if(Links != null) {

            for (HyperLink link : Links) {

                if(link != null && link.rel != null && link.rel.equalsIgnoreCase("save")) {

                    result = true;
                    break;
                }
            }
        }

        return result;
    }
}
