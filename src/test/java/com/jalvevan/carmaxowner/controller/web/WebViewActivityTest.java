/*
 * Robolectric tests check that WebViewActivity.newInstanceIntent carries a title, a URL and an
 * ApiKeyType into the opened page. With ApiKeyType.SHOPPERS, the page loads the URL with a single
 * "ApiKey" header holding NetworkUtils.getWebApiSecurityToken(ApiManager.API_SHOPPERS). With
 * ApiKeyType.NONE it sends no extra headers, and an empty title leaves the action bar showing
 * app_name.
 */
package com.jalvevan.carmaxowner.controller.web;

import android.content.Context;
import android.webkit.WebView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.model.network.ApiManager;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.model.web.WebUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    private static WebView webView(WebViewActivity activity) {
        // The WebView whose shadow records the last loaded URL and headers.
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void legalPageOpensWithItsTitleAndTheShoppersKey_termsPageWithNoKeyKeepsTheAppName() {
        Context legal = RuntimeEnvironment.getApplication();
        // as the legal list opens its first page
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.newInstanceIntent(legal,
                legal.getString(R.string.legal_privacy_option_privacy_policy), "https://www.autodealer.example/privacy-policy",
                WebViewActivity.ApiKeyType.SHOPPERS, "Legal:Privacy Policy")).setup().get();
        // The title passed in the intent becomes the action bar title.
        assertEquals(legal.getString(R.string.legal_privacy_option_privacy_policy), page.getSupportActionBar().getTitle());
        assertEquals("https://www.autodealer.example/privacy-policy", shadowOf(webView(page)).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView(page)).getLastAdditionalHttpHeaders();
        // The header map must hold only this one entry, so any other added header would fail the
        // check.
        assertEquals(Collections.singletonMap("ApiKey", NetworkUtils.getWebApiSecurityToken(ApiManager.API_SHOPPERS)), headers);

        // As the finance review screens open their terms: no title, no key.
        String terms = WebUtils.createShoppersWebPageUrl("app-resources/caf/payment-terms-conditions.html");
        page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.newInstanceIntent(legal, "", terms,
                WebViewActivity.ApiKeyType.NONE, "CAF:Review Payment:Terms and Conditions")).setup().get();
        // An empty title falls back to the app name instead of a blank action bar.
        assertEquals(legal.getString(R.string.app_name), page.getSupportActionBar().getTitle());
        assertEquals(terms, shadowOf(webView(page)).getLastLoadedUrl());
        // ApiKeyType.NONE yields an empty header map rather than null.
        assertEquals(Collections.emptyMap(), shadowOf(webView(page)).getLastAdditionalHttpHeaders());
    }
}
