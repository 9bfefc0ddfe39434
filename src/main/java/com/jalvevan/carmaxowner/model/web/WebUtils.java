/*
 * Builds full content addresses from relative page paths and opens a web address in whatever app
 * handles viewing it.
 */
package com.jalvevan.carmaxowner.model.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebUtils {

    public static final String URL_PATH_MAINTENANCE_DISCLAIMER_HTML = "maintenance-disclaimer.html";
    public static final String URL_PATH_ONLINE_ACCOUNT_AGREEMENT_HTML = "app-resources/online-account-agreement-clear.html";
    public static final String URL_PATH_ABOUT_CARMAX_HTML = "app-resources/about-carmax-clear.html";
    public static final String URL_PATH_CAF_CHAPTER_7_BANKRUPTCY_HTML = "app-resources/caf/chapter-7-bankruptcy.html";
    public static final String URL_PATH_CAF_MINI_MIRANDA_HTML = "app-resources/caf/mini-miranda.html";
    public static final String URL_PATH_CAF_PAYMENT_TERMS_CONDITIONS_HTML = "app-resources/caf/payment-terms-conditions.html";
    public static final String URL_PATH_CAF_ESIGN_CONSENT_HTML = "app-resources/caf/esign-consent.html";

    public static final String URL_HOW_GOOGLE_USES_DATA = "https://www.google.com/policies/privacy/partners/";


    /**
     * Plain concatenation onto the owners content base, so a path such as
     * URL_PATH_MAINTENANCE_DISCLAIMER_HTML with a leading slash would give a double slash.
     */
    public static String createOwnersWebPageUrl(String urlPathAndQuery) {
        return "https://ownersapi.autodealer.example/content/" + urlPathAndQuery;
    }

    /**
     * Same joining rule as above, onto the shoppers content base.
     */
    public static String createShoppersWebPageUrl(String urlPathAndQuery) {
        return "https://api.autodealer.example/v1/content/" + urlPathAndQuery;
    }

    public static void openWebPage(Context context, String webPageUrl) {

        Uri url = Uri.parse(webPageUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        // When no installed app can handle the view intent, nothing is started and no error is
        // raised.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

}
