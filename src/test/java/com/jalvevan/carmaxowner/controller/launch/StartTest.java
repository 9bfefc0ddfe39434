/*
 * Robolectric tests cover app start. initUserSession fetches server settings into
 * "OwnersAppConfiguration", counts a satisfaction-prompt session and sets an analytics visitor id,
 * and only its first call per process does so. SplashActivity starts LaunchActivity and finishes.
 * LaunchActivity routes a signed-out account or one with no session cookies to SignInActivity for
 * result, and a signed-in account to CarActivity. For that it sets the current vehicle when the
 * account has exactly one car, and still opens CarActivity when the car list request fails.
 */
package com.jalvevan.carmaxowner.controller.launch;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.AccountReset;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: session init, splash, and the launch routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // Each test starts signed out; the tests that need an account sign in themselves.
        AccountReset.signedOut();
    }

    @Test
    public void sessionInitStartsAnalyticsFetchesSettingsAndCountsTheSession() throws Exception {
        MyCarMaxAccount account = TestSupport.signIn("owner@example.com", "password1");
        CarMaxOwnerApplication.getApplication().initUserSession();
        TestSupport.waitForNetwork();

        // The value comes from the server settings fetched by initUserSession, proving the fetch
        // and its storage ran.
        assertEquals("1", context.getSharedPreferences("OwnersAppConfiguration", Context.MODE_PRIVATE).getString("MinVersionSupport", null));
        assertEquals(1, UserUtils.getSessionCountSinceSatisfactionPromptAvailable(account.myCarMaxId));
        assertFalse(AnalyticsUtils.getVisitorID().isEmpty());
        // once per process
        CarMaxOwnerApplication.getApplication().initUserSession();
        // The second call in the same process leaves the count at 1, so sessions are not counted
        // twice.
        assertEquals(1, UserUtils.getSessionCountSinceSatisfactionPromptAvailable(account.myCarMaxId));
    }

    @Test
    public void splashOpensLaunch() {
        // setup() runs create, start and resume, so the splash has already started the next
        // activity and finished.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LaunchActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedOutLaunchAsksForSignIn() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.waitForNetwork();

        ShadowActivity.IntentForResult signIn = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The sign-in screen is started for result with request code 360, the code LaunchActivity
        // uses for this request.
        assertEquals(360, signIn.requestCode);
    }

    @Test
    public void signedInLaunchOpensTheOnlyCarOrTheGarage() throws Exception {
        MyCarMaxAccount owner = TestSupport.signIn("owner@example.com", "password1");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.waitForNetwork();
        assertEquals(CarActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // The owner account has a single car, so launch makes its stock number the current vehicle
        // before opening the car page.
        assertEquals(19283746L, UserUtils.getCurrentVehicleStockNumber(owner.myCarMaxId));
        assertTrue(launch.isFinishing());

        MyCarMaxAccount family = TestSupport.signIn("family@example.com", "password2");
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.waitForNetwork();
        assertEquals(CarActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // The family account has two cars, so no current vehicle is chosen (0) and both summaries
        // are stored for the garage view.
        assertEquals(0L, UserUtils.getCurrentVehicleStockNumber(family.myCarMaxId));
        assertEquals(2, UserUtils.getCarSummaryList(family.myCarMaxId).size());
    }

    @Test
    public void launchOpensTheCarPageWhenTheCarListFails() throws Exception {
        TestSupport.signIn("family@example.com", "password2");
        String server = System.getProperty("carmaxowner.api.url");
        // Pointing the API base property at a port with no listener makes the car list request
        // fail to connect.
        System.setProperty("carmaxowner.api.url", "http://127.0.0.1:1/");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.waitForNetwork();
        // Restored only after the failed request has finished, so the second half reaches the
        // usual server again.
        System.setProperty("carmaxowner.api.url", server);
        assertEquals(CarActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // The server answers the car list endpoint with HTTP 500, checking a server error as well
        // as a connection failure.
        TestSupport.editServerState(state -> state.putObject("Failures").put("owners/vehicles", 500));
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.waitForNetwork();
        assertEquals(CarActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void expiredSessionSendsToSignIn() throws Exception {
        TestSupport.signIn("owner@example.com", "password1");
        // Clearing cookies keeps the stored account but drops its session, and launch then asks
        // for sign-in as when signed out.
        NetworkUtils.clearCookies();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.waitForNetwork();

        ShadowActivity.IntentForResult signIn = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(360, signIn.requestCode);
    }
}
