/*
 * Turns an install click into one analytics event named "shopping_app_link", tagged as coming from
 * the interstitial and leading to the app store.
 */
package com.jalvevan.carmaxowner.controller.car.shopper;

import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;

public class InstallShoppersTracker implements InstallShoppersContract.Tracker {

    @Override
    public void installClicked() {
        trackShoppingAppLinkToAppStore();
    }

    private void trackShoppingAppLinkToAppStore() {
        new AnalyticsUtils.TrackEventBuilder("shopping_app_link")
                .addContextData("shopping_app_link_details", "interstitial | app store")
                .trackEvent();
    }
}
