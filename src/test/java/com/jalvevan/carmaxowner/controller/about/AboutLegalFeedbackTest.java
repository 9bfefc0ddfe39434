/*
 * Drives the About, Legal & privacy and Feedback screens under Robolectric, each test starting
 * signed out. About is checked for its fixed texts and its WebView URL, and its attribution link
 * must start the libraries screen. The legal list is measured and laid out by hand so its rows
 * exist, and each row click is compared with a WebViewActivity intent built from the same title,
 * URL and tag. Feedback registers a browser that handles https links, signs in and picks the
 * drawer item, then checks the survey URL the custom tab opens.
 */
package com.jalvevan.carmaxowner.controller.about;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.AccountReset;
import com.jalvevan.carmaxowner.controller.account.AccountActivity;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.legal.LegalPrivacyActivity;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.google.android.material.navigation.NavigationView;
import com.mikepenz.aboutlibraries.ui.LibsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, Legal & privacy and Feedback, each reached as the drawer reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AboutLegalFeedbackTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        AccountReset.signedOut();
    }

    @Test
    public void aboutShowsVersionAddressesPageAndAttributions() {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // before findViewById.
        Activity activity = Robolectric.buildActivity(AboutActivity.class, AboutActivity.newInstanceIntent(context)).setup().get();

        assertEquals("Version 1.17.4", ((TextView) activity.findViewById(R.id.textAppVersion)).getText().toString());
        // Both API base URLs sit in one TextView, joined by a newline.
        assertEquals("https://ownersapi.example/api/\nhttps://api.example/v1/api/", ((TextView) activity.findViewById(R.id.textApiVersion)).getText().toString());
        assertEquals("https://api.autodealer.example/v1/content/app-resources/about-carmax-clear.html",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        activity.findViewById(R.id.textAttributions).performClick();
        // The click does not launch anything under Robolectric; the shadow records the intent, and
        // getNextStartedActivity reads it back.
        assertEquals(LibsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legalListOpensEachPageInTheWebView() {
        Activity activity = Robolectric.buildActivity(LegalPrivacyActivity.class, LegalPrivacyActivity.newInstanceIntent(context)).setup().get();
        RecyclerView list = activity.findViewById(R.id.act_legal_privacy_recycler_options);
        // A RecyclerView creates no child rows until it has been measured and laid out, so
        // getChildAt would find nothing without these two calls; a 1080 by 1920 exact size holds
        // all five rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getChildCount());

        // Each row holds the shown title, the page URL and a tag passed as the last argument of
        // newInstanceIntent, in the list's display order.
        String[][] pages = {
                {context.getString(R.string.legal_privacy_option_privacy_policy), "https://www.autodealer.example/privacy-policy", "Legal:Privacy Policy"},
                {context.getString(R.string.legal_privacy_option_terms_of_use), "https://www.autodealer.example/terms", "Legal:Terms of Use"},
                {context.getString(R.string.legal_privacy_option_online_account_services), "https://api.autodealer.example/v1/content/app-resources/online-account-agreement-clear.html", "Legal:Online Account Services"},
                {context.getString(R.string.legal_privacy_option_e_sign), "https://api.autodealer.example/v1/content/app-resources/caf/esign-consent.html", "Legal:e-Sign Consent and Agreement"},
                {context.getString(R.string.legal_privacy_option_google_analytics), "https://www.google.com/policies/privacy/partners/", "Legal:How Google Uses Data"}};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.li_legal_privacy_text_item_title)).getText().toString());
            list.getChildAt(i).performClick();
            // Intent has no value equality, so both intents are compared as their toUri(0)
            // strings, which carry action, component and extras.
            Intent expected = WebViewActivity.newInstanceIntent(activity, pages[i][0], pages[i][1], WebViewActivity.ApiKeyType.SHOPPERS, pages[i][2]);
            assertEquals(expected.toUri(0), shadowOf(activity).getNextStartedActivity().toUri(0));
        }
    }

    @Test
    public void feedbackOpensTheSurveyInACustomTab() throws Exception {
        // The browser component gets a VIEW filter for https in the default category, so the
        // package manager can resolve the survey link to an activity.
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);

        MyCarMaxAccount account = TestSupport.signIn("owner@example.com", "password1");
        Activity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        // Idling runs whatever the menu action queued on the main looper, so the tab's intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        String url = tab.getDataString();
        // Only the prefix up to version-name is checked, including app version 1.17.4; the
        // version-name value itself is not compared.
        assertTrue(url, url.startsWith("https://survey.example/jfe/form/FORM_ID?platform=android&app-version=1.17.4&version-name="));
        // The device id and the signed-in account's id must appear as the oudi and mykmxid
        // parameters, in that order.
        assertTrue(url, url.contains("&oudi=" + AppUtils.getDeviceId() + "&mykmxid=" + account.myCarMaxId));
    }
}
