/*
 * Keeps the user's chosen store in a static cache backed by app preferences. Each signed-in
 * account has its own entry, stored as JSON. getStoreDetails loads lazily: first the cache, then
 * the stored JSON, then the store attached to the account, which it writes back through
 * setStoreDetails. setStoreDetails updates the cache and saves the JSON when an account is
 * present.
 */
package com.jalvevan.carmaxowner.controller.car.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.store.StoreDetails;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import timber.log.Timber;

public class StoreUtils {

    /**
     * A process-wide cache shared by both methods. Once it is non-null, getStoreDetails returns it
     * without looking at preferences or the current account again.
     */
    private static StoreDetails sStoreDetails;

    /**
     * Visibility is cut to fields only. Jackson then reads and writes every field whatever its
     * access modifier, and ignores getters and setters. The saved JSON therefore mirrors
     * StoreDetails field names, so renaming a field makes older saved values for it unreadable.
     */
    private static ObjectMapper getObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        return objectMapper;
    }

    public static StoreDetails getStoreDetails() {

        if (sStoreDetails == null) {
            MyCarMaxAccount myCarMaxAccount = UserUtils.getMyCarMaxAccount();

            if (myCarMaxAccount != null) {
                String prefKey = getStorePrefKey(myCarMaxAccount);
                SharedPreferences sharedPreferences = CarMaxOwnerApplication.getContext().getSharedPreferences("storeData", Context.MODE_PRIVATE);
                // A missing key yields the default, which TextUtils.isEmpty treats as nothing
                // stored.
                String jsonStore = sharedPreferences.getString(prefKey, "");

                if (!TextUtils.isEmpty(jsonStore)) {
                    ObjectMapper objectMapper = getObjectMapper();
                    try {
                        // A parse failure is logged and leaves the cache null, so the account
                        // fallback below still runs.
                        sStoreDetails = objectMapper.readValue(jsonStore, StoreDetails.class);
                    } catch (IOException e) {
                        Timber.e(e, "Exception trying to get CarMax store");
                        Timber.e(e);
                    }
                }

                // If we have nothing in preferences, try defaulting to whatever came back in My CarMax data.
                if (sStoreDetails == null) {
                    sStoreDetails = myCarMaxAccount.storeDetails;

                    // Keep it up to date.
                    if (sStoreDetails != null) {
                        // The fallback is written to preferences so a later process start finds it
                        // there.
                        setStoreDetails(sStoreDetails);
                    }
                }
            }

        }

        return sStoreDetails;
    }

    private static String getStorePrefKey(MyCarMaxAccount myCarMaxAccount) {
        // One entry per account: an id of 42 gives the key "42_myStore".
        return myCarMaxAccount.myCarMaxId + "_myStore";
    }

    public static void setStoreDetails(StoreDetails storeDetails) {
        // The cache changes even when nothing is saved. Passing null clears it but leaves the
        // stored JSON, so the next getStoreDetails reloads the old store.
        sStoreDetails = storeDetails;

        MyCarMaxAccount myCarMaxAccount = UserUtils.getMyCarMaxAccount();

        if (storeDetails != null && myCarMaxAccount != null) {
            try {
                ObjectMapper objectMapper = getObjectMapper();
                String jsonStore = objectMapper.writeValueAsString(sStoreDetails);
                SharedPreferences sharedPreferences = CarMaxOwnerApplication.getContext().getSharedPreferences("storeData", Context.MODE_PRIVATE);
                String storePrefKey = getStorePrefKey(myCarMaxAccount);
                Timber.w("storePrefKey = %s", storePrefKey);
                // apply writes in the background, and readers in this process already see the
                // cached value.
                sharedPreferences.edit().putString(storePrefKey, jsonStore).apply();
            } catch (JsonProcessingException e) {
                Timber.e(e, "Exception trying to save CarMax store");
                Timber.e(e);
            }
        }
    }
}
