/*
 * Full vehicle record from the JSON API, extending Car with purchase, specification and link data,
 * and marked for Parceler so it can travel in a Parcel. Purchase date and mileage arrive as
 * strings and are converted on demand by getters that return null instead of throwing.
 * getYearMakeModelTrim joins the non-empty naming parts into one label.
 */
package com.jalvevan.carmaxowner.model.car;

import android.text.TextUtils;

import com.jalvevan.carmaxowner.model.link.Link;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.parceler.Parcel;

import timber.log.Timber;

@Parcel
public class CarDetail extends Car {

    /**
     * Key in links under which the OEM registration Link is stored.
     */
    public static final String KEY_LINK_OEM_REGISTRATION = "oemregistration";

    public String selfUrl;
    @JsonProperty("Miles")
    public String purchaseMileage;
    @JsonProperty("PurchaseDate")
    public String purchaseDate;
    @JsonProperty("LocationName")
    public String purchaseLocationName;
    @JsonProperty("LocationId")
    public int purchaseLocationId;
    @JsonProperty("ProdStatus")
    public String status;

    @JsonProperty("Make")
    public String make;

    @JsonProperty("Model")
    public String model;

    @JsonProperty("Year")
    public int year;

    @JsonProperty("Trim")
    public String trim;

    @JsonProperty("Engine")
    public String engine;

    @JsonProperty("Transmission")
    public String transmission;

    /**
     * The JSON key is VIN here, while CarSummary and AddCarBodyParams use Vin.
     */
    @JsonProperty("VIN")
    public String vin;

    @JsonProperty("ExteriorColor")
    public String exteriorColor;

    @JsonProperty("InteriorColor")
    public String interiorColor;

    @JsonProperty("DriveType")
    public String driveType;

    @JsonProperty("Body")
    public String body;

    @JsonProperty("MPGCity")
    public int mpgCity;

    @JsonProperty("MPGHighway")
    public int mpgHighway;

    @JsonProperty("Price")
    public int price;

    @JsonProperty("Specifications")
    public List<Specification> specifications;

    @JsonProperty("Links")
    public Map<String, Link> links;

    @JsonProperty("Features")
    public List<String> features;



    /**
     * Returns null both when links is null and when the map has no entry for this key.
     */
    public Link getOemRegistrationLink() {
        if (links != null) {
            return links.get(KEY_LINK_OEM_REGISTRATION);
        }
        return null;
    }


    /**
     * Parses with Joda's DateTime.parse; a null or unparseable string is logged and yields null,
     * so callers must check for null.
     */
    public DateTime getPurchaseDateTime() {
        DateTime dateTime = null;
        if (purchaseDate != null) {
            try {
                dateTime = DateTime.parse(purchaseDate);
            } catch (Exception e) {
                Timber.e("Unable to parse purchase date: %s", purchaseDate);
                Timber.e(e);
            }
        }
        return dateTime;
    }

    public Integer getPurchaseMileage() {
        Integer mileage = null;
        if (purchaseMileage != null) {
            try {
                // A plain digit string such as "12345" gives 12345; text like "12,345" or a blank
                // string fails parseInt and leaves null.
                mileage = Integer.parseInt(purchaseMileage);
            } catch (Exception e) {
                Timber.e("Unable to parse purchase mileage: %s", purchaseMileage);
                Timber.e(e);
            }
        }
        return mileage;
    }

    public String getYearMakeModelTrim() {
        return getYearMakeModelTrim(true, true, true, true);
    }

    /**
     * Each included part is appended with a trailing space, and the result is trimmed. For year
     * 2015, an empty make, model "X" and a null trim this returns "2015 X"; a year of 0 or less is
     * skipped.
     */
    public String getYearMakeModelTrim(boolean includeYear, boolean includeMake, boolean includeModel, boolean includeTrim) {
        StringBuilder builder = new StringBuilder();
        if (includeYear && year > 0) {
            builder.append(year);
            builder.append(" ");
        }
        if (includeMake && !TextUtils.isEmpty(make)) {
            builder.append(make);
            builder.append(" ");
        }
        if (includeModel && !TextUtils.isEmpty(model)) {
            builder.append(model);
            builder.append(" ");
        }
        if (includeTrim && !TextUtils.isEmpty(trim)) {
            builder.append(trim);
            builder.append(" ");
        }
        return builder.toString().trim();
    }
}
