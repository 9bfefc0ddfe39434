package com.jalvevan.carmaxowner.customtabs;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabsHelper {

    /**
     * Opens the page in a custom tab; does nothing when no browser can show it, as
     * WebUtils.openWebPage does.
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
        // The URI is set before resolveActivity so the check finds a handler for this URI;
        // launchUrl with no handler would throw.
        customTabsIntent.intent.setData(uri);
        if (customTabsIntent.intent.resolveActivity(context.getPackageManager()) != null) {
            customTabsIntent.launchUrl(context, uri);
        }
    }
}
