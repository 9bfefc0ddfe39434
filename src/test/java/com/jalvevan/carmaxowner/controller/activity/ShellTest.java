/*
 * Covers the shared base screen of the signed-in activities. It checks the drawer header, the car
 * entries and the screen each drawer item starts, and that log out clears the session. It also
 * checks that a car list change on a screen without a drawer logs no EventBus error, that the
 * progress dialog follows NetworkRequestEvent counts, that the toolbar home item finishes the
 * screen, and that a minimum version above the app's offers an update. Each test resets
 * TestSupport and starts signed out. pick presses a drawer item, idles the main looper and returns
 * the started class name.
 */
package com.jalvevan.carmaxowner.controller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.AccountReset;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.about.AboutActivity;
import com.jalvevan.carmaxowner.controller.account.AccountActivity;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountSummaryActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.discounts.DiscountsActivity;
import com.jalvevan.carmaxowner.controller.car.shopper.InstallShoppersAppActivity;
import com.jalvevan.carmaxowner.controller.legal.LegalPrivacyActivity;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.network.NetworkRequestEvent;
import com.google.android.material.navigation.NavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The base screen: drawer, log out, progress indicator, optional update, toolbar up. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        AccountReset.signedOut();
    }

    /**
     * The car list is fetched synchronously with execute() and stored before any screen is built,
     * so the drawer has car entries to list.
     */
    private MyCarMaxAccount signInWithCars(String email, String password) throws Exception {
        MyCarMaxAccount account = TestSupport.signIn(email, password);
        UserUtils.setCarSummaryList(account.myCarMaxId, CarClient.getCars(true).execute().body().carSummaryList);
        return account;
    }

    private static String pick(Activity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when the item started no activity, as for add car, which opens a dialog
        // instead.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void drawerShowsTheAccountAndReachesEachScreen() throws Exception {
        MyCarMaxAccount account = signInWithCars("family@example.com", "password2");
        Activity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertEquals("Frank Family", ((TextView) navigationView.getHeaderView(0).findViewById(R.id.user_fullname)).getText().toString());
        assertEquals("family@example.com", ((TextView) navigationView.getHeaderView(0).findViewById(R.id.user_email)).getText().toString());
        assertTrue(navigationView.getMenu().findItem(R.id.nav_account).isChecked());
        Menu menu = navigationView.getMenu();
        // Counts the menu items in the car group and remembers the id of the one whose title
        // contains "Escape"; the family account is expected to have two cars.
        int cars = 0;
        int escapeId = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getGroupId() == R.id.nav_section_cars) {
                cars++;
                if (menu.getItem(i).getTitle().toString().contains("Escape")) escapeId = menu.getItem(i).getItemId();
            }
        }
        assertEquals(2, cars);

        assertEquals(CarActivity.class.getName(), pick(activity, escapeId));
        // Picking the Escape entry makes it the current vehicle, so the stored stock number
        // changes to that car's.
        assertEquals(21347765L, UserUtils.getCurrentVehicleStockNumber(account.myCarMaxId));
        assertEquals(CarActivity.class.getName(), pick(activity, R.id.nav_my_car));
        assertEquals(InstallShoppersAppActivity.class.getName(), pick(activity, R.id.nav_browse_inventory));
        assertEquals(DiscountsActivity.class.getName(), pick(activity, R.id.nav_discounts));
        assertEquals(CafAccountSummaryActivity.class.getName(), pick(activity, R.id.nav_payments));
        assertEquals(AccountActivity.class.getName(), pick(activity, R.id.nav_account));
        assertEquals(AboutActivity.class.getName(), pick(activity, R.id.nav_about));
        assertEquals(LegalPrivacyActivity.class.getName(), pick(activity, R.id.nav_legal_privacy));
        // Add car starts no activity; it shows a dialog fragment found by its tag.
        pick(activity, R.id.nav_add_car);
        assertNotNull(((AccountActivity) activity).getSupportFragmentManager().findFragmentByTag("add_car_dialog"));
    }

    @Test
    public void logOutClearsTheSessionAndShowsSignIn() throws Exception {
        signInWithCars("owner@example.com", "password1");
        Activity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(R.id.nav_log_out, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserUtils.isMyCarMaxAccountLoggedIn());
        // Once logged out, a car request answers 401, so the client no longer sends valid
        // credentials.
        assertEquals(401, CarClient.getCars(true).execute().code());
    }

    @Test
    public void carListChangeOnAScreenWithoutTheDrawerIsTaken() throws Exception {
        MyCarMaxAccount account = signInWithCars("family@example.com", "password2");
        // About has no drawer; setting the car list again, with its own value, runs the change
        // handling while that screen is live.
        Robolectric.buildActivity(AboutActivity.class).setup();
        UserUtils.setCarSummaryList(account.myCarMaxId, UserUtils.getCarSummaryList(account.myCarMaxId));
        // The test passes only if every EventBus log item is below ERROR, so a failing subscriber
        // on a screen without a drawer would fail it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            assertTrue(item.msg, item.type < Log.ERROR);
        }
    }

    @Test
    public void progressIndicatorFollowsNetworkRequests() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A count of one shows the progress dialog and a count of zero hides it; the same Dialog
        // object is read for both checks.
        EventBus.getDefault().post(new NetworkRequestEvent(1));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        EventBus.getDefault().post(new NetworkRequestEvent(0));
        assertFalse(progress.isShowing());

        // The toolbar home item finishes the screen rather than starting another.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerMinimumVersionOffersAnUpdate() throws Exception {
        // A minimum version of 999999999 is above any real app version code, so the configuration
        // always asks for an update.
        TestSupport.editServerState(state -> state.with("Configuration").put("MinVersionSupport", "999999999"));

        Robolectric.buildActivity(AboutActivity.class).setup();
        TestSupport.waitForNetwork();
        // the session's fetch may answer before the screen listens; fetch once more as it does
        RemoteConfigManager.updateConfiguration();
        TestSupport.waitForNetwork();

        AlertDialog dialog = null;
        // The last AlertDialog shown is kept, skipping the progress dialog and any other Dialog
        // types shown during setup.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) dialog = (AlertDialog) shown;
        }
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.optional_update_alert_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
