/*
 * Checks that an alert banner built from a Remote Config value exposes its action text, action
 * link and title, and that a dismissal hides every later banner built from that same value. Shared
 * state is reset through TestSupport before and after each test. remoteValues writes a one-key
 * JSON file and publishes it, and RemoteConfig.INSTANCE then returns the new value. A second value
 * with a new guid and a store list is also expected to yield no banner info here.
 */
package com.jalvevan.carmaxowner.alert;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.config.RemoteConfig;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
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
        TestSupport.tearDown();
    }

    /** Publishes one value, as an operator would, in a file of its own. */
    private static void remoteValues(String key, String json) throws Exception {
        // The banner JSON is added as a string property, so the file holds an object whose one
        // value is itself JSON text rather than a nested object.
        JsonObject values = new JsonObject();
        values.addProperty(key, json);
        // Each call writes a new temp file, so a second publish never reads the first call's
        // content; deleteOnExit removes the files only when the JVM ends.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        TestSupport.publishRemoteConfig(file.getPath());
    }

    @Test
    public void alertBannerShowsItsActionUntilDismissed() throws Exception {
        // Nothing has been published yet in this test, so the config getter is expected to return
        // null.
        assertNull(RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig());
        remoteValues("caf_account_alert_banner_json",
                "{\"alertGuid\":\"a1\",\"message\":\"Offices closed Monday\",\"action\":{\"message\":\"See the hours\",\"url\":\"https://example.com/hours\"}}");

        AlertBanner banner = new AlertBanner(context, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig());
        // getMessage returns the action's message, while the top-level message comes back through
        // getTitle.
        assertEquals("See the hours", banner.getAlertBannerInfo().getMessage());
        assertEquals("https://example.com/hours", banner.getAlertBannerInfo().getActionUri().toString());
        assertEquals("Offices closed Monday", banner.getAlertBannerInfo().getTitle());

        // After dismiss, both this banner and a new one built from the unchanged config return
        // null, so the dismissal outlives the banner object.
        banner.dismiss();
        assertNull(banner.getAlertBannerInfo());
        assertNull(new AlertBanner(context, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig()).getAlertBannerInfo());

        // This value carries a new guid but also a store list, and it still yields no banner info.
        remoteValues("caf_account_alert_banner_json", "{\"alertGuid\":\"a2\",\"message\":\"Store news\",\"stores\":[\"7101\"]}");
        assertNull(new AlertBanner(context, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig()).getAlertBannerInfo());
    }
}
