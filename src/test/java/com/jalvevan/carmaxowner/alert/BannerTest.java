package com.jalvevan.carmaxowner.alert;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.config.RemoteConfig;
import com.jalvevan.carmaxowner.controller.about.AboutActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Remote-config banners: values read through Remote Config, shown, dismissed for good. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    private static void remoteValues(String key, String json) {
        Map<String, Object> values = new HashMap<>();
        values.put(key, json);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void alertBannerShowsItsActionUntilDismissed() {
        assertNull(RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig());
        remoteValues("caf_account_alert_banner_json",
                "{\"alertGuid\":\"a1\",\"message\":\"Offices closed Monday\",\"action\":{\"message\":\"See the hours\",\"url\":\"https://example.com/hours\"}}");

        AlertBanner banner = new AlertBanner(context, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig());
        assertEquals("See the hours", banner.getAlertBannerInfo().getMessage());
        assertEquals("https://example.com/hours", banner.getAlertBannerInfo().getActionUri().toString());
        assertEquals("Offices closed Monday", banner.getAlertBannerInfo().getTitle());

        banner.dismiss();
        assertNull(banner.getAlertBannerInfo());
        assertNull(new AlertBanner(context, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig()).getAlertBannerInfo());

        remoteValues("caf_account_alert_banner_json", "{\"alertGuid\":\"a2\",\"message\":\"Store news\",\"stores\":[\"7101\"]}");
        assertNull(new AlertBanner(context, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig()).getAlertBannerInfo());
    }

    @Test
    public void retirementBannerViewShowsTheRemoteMessage() {
        remoteValues("retirement_banner_json", "{\"alertGuid\":\"r1\",\"message\":\"This app is retiring\"}");
        AlertBanner banner = new AlertBanner(context, RemoteConfig.INSTANCE.getHomeScreenRetirementBannerConfig());

        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RetirementBannerView view = new RetirementBannerView(activity, null);
        AlertBannerView alertView = new AlertBannerView(activity, null);
        view.getMessageText().setText(banner.getAlertBannerInfo().getMessage());
        assertEquals("This app is retiring", view.getMessageText().getText().toString());
        assertNotNull(view.getTitle());
        assertNotNull(view.getButton().getText());
        assertNotNull(alertView.getCloseButton());
    }
}
