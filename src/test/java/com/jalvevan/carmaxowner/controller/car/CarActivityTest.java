/*
 * Drives the car page end to end under Robolectric. Each test signs a seeded account in through
 * TestSupport, or starts CarActivity from a built intent. It then clicks views, menu items and
 * dialog buttons, and checks saved user state, the views and the next intent the activity started.
 * A step that sends a request is followed by TestSupport.waitForNetwork, and posted UI work by an
 * idle of the main looper, before anything is asserted. Every test is wrapped in TestSupport.setUp
 * and tearDown, and two small helpers find a fragment by type and a maintenance summary view in a
 * view tree.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.alert.RetirementBannerView;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.launch.LaunchActivity;
import com.jalvevan.carmaxowner.maintenance.MaintenanceFragment;
import com.jalvevan.carmaxowner.maintenance.view.MaintenanceSummaryView;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.view.AddCarDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car page: from sign-in to the car, the garage, adding and removing a car, reminders and the
 * overview's vehicle card.
 */
@RunWith(RobolectricTestRunner.class)
public class CarActivityTest {
    private static final long ACCORD = 19283746L;
    /**
     * Application context, used only to build the car page intent in the reminder test.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test begins from the same TestSupport state and does its own
     * sign-in afterwards.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /**
     * Signs in with the given credentials and returns the car page that opens, so a test can read
     * the landing state straight off the activity.
     */
    private static CarActivity launch(String email, String password) throws Exception {
        return TestSupport.openCarPage(email, password);
    }

    /**
     * Starts the car page from a ready intent, such as one an earlier activity recorded as
     * started, and returns the created activity.
     */
    private static CarActivity start(Intent intent) throws Exception {
        return TestSupport.startCarPage(intent).get();
    }

    /**
     * Returns the first fragment of the given type held by the activity's support fragment
     * manager, or null when there is none; child fragments of those fragments are not searched.
     */
    private static <T extends Fragment> T fragment(CarActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first MaintenanceSummaryView at or below view; it returns null
     * when the tree has none.
     */
    private static View findSummary(View view) {
        if (view instanceof MaintenanceSummaryView) {
            return view;
        }
        // The instanceof check sits in the loop condition so the walk stops at leaf views, since
        // only a ViewGroup has children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findSummary(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A single-car account skips the garage: after sign-in the car is current and marked as shown,
     * the pager has three tabs ending with Documents, and the overview fragment is attached.
     */
    @Test
    public void oneCarAccountLandsOnItsCarPage() throws Exception {
        CarActivity activity = launch("owner@example.com", "password1");
        String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;

        assertEquals("Accord", CarUtils.getCarDetail(ACCORD).model);
        assertTrue(UserUtils.hasBeenShownCarPage(myCarMaxId));
        assertEquals(ACCORD, UserUtils.getCurrentVehicleStockNumber(myCarMaxId));
        TabLayout tabs = activity.findViewById(R.id.car_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Documents", tabs.getTabAt(2).getText().toString());
        assertNotNull(fragment(activity, CarFragment.class));
        // The next start skips the car list and opens the car straight away.
        Intent next = shadowOf(Robolectric.buildActivity(LaunchActivity.class).setup().get()).getNextStartedActivity();
        // A fresh LaunchActivity run through its lifecycle passes the saved current car as the
        // stockNumber extra; the 0 default would only come back if the extra were missing.
        assertEquals(ACCORD, next.getLongExtra("stockNumber", 0));
    }

    /**
     * A two-car account opens on the garage list; picking a row makes that car current, loads its
     * detail and swaps the list for the pager.
     */
    @Test
    public void garageListsSeveralCarsAndOpensTheChosenOne() throws Exception {
        CarActivity activity = launch("family@example.com", "password2");
        ListView garage = activity.findViewById(R.id.garage_list);
        assertEquals(View.VISIBLE, garage.getVisibility());
        assertEquals(2, garage.getAdapter().getCount());

        // Position 1 is the second row; the click fetches that car, so the test waits for the
        // network and then idles the looper before reading any state.
        shadowOf(garage).performItemClick(1);
        TestSupport.waitForNetwork();
        shadowOf(Looper.getMainLooper()).idle();

        // 21347765 is the stock number behind the second garage row of this account.
        assertEquals(21347765L, UserUtils.getCurrentVehicleStockNumber(UserUtils.getMyCarMaxAccount().myCarMaxId));
        assertEquals("Escape", CarUtils.getCarDetail(21347765L).model);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.car_pager).getVisibility());
        assertEquals(View.GONE, garage.getVisibility());
    }

    /**
     * An account with no car shows the empty view; its add button opens AddCarDialog, and the
     * dialog's VIN field reports its errors on the surrounding TextInputLayout.
     */
    @Test
    public void emptyGarageAddsACarByVin() throws Exception {
        CarActivity activity = launch("nocar@example.com", "password3");
        View noCars = activity.findViewById(R.id.no_cars_view);
        assertEquals(View.VISIBLE, noCars.getVisibility());
        noCars.findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = fragment(activity, AddCarDialog.class).getView();
        TextInputLayout vinLayout = dialog.findViewById(R.id.add_car_vin_layout);
        EditText vin = dialog.findViewById(R.id.add_car_vin);

        // An empty VIN is refused with an error before any request is made, so no network wait is
        // needed before the assert.
        dialog.findViewById(R.id.add_car_button).performClick();
        assertEquals(activity.getString(R.string.add_car_dialog_error_empty_vin), vinLayout.getError().toString());
        vin.setText("1HGCV1F48KA099999");
        dialog.findViewById(R.id.add_car_button).performClick();
        TestSupport.waitForNetwork();
        // A well-formed VIN that the server cannot match sets the no-match error instead, and only
        // after the response arrives.
        assertEquals(activity.getString(R.string.add_car_dialog_error_no_match_found), vinLayout.getError().toString());

        // This VIN is typed in lower case and is still accepted and matched, so the input does not
        // have to be upper case.
        vin.setText("4s4bsafc6j3298754");
        dialog.findViewById(R.id.add_car_button).performClick();
        TestSupport.waitForNetwork();
        shadowOf(Looper.getMainLooper()).idle();
        String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
        // After the add the account holds one car, and that car is also made the current one.
        assertEquals(1, UserUtils.getCarSummaryList(myCarMaxId).size());
        assertEquals(18664521L, UserUtils.getCurrentVehicleStockNumber(myCarMaxId));
        // Opened without extras, the page shows the new current car.
        CarActivity added = start(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, added.findViewById(R.id.car_pager).getVisibility());
        assertEquals("Outback", CarUtils.getCarDetail(18664521L).model);
    }

    /**
     * Deleting from the menu first shows a confirmation AlertDialog; only its positive button
     * sends the delete.
     */
    @Test
    public void removingTheOnlyCarLeavesAnEmptyGarage() throws Exception {
        CarActivity activity = launch("owner@example.com", "password1");
        shadowOf(activity).clickMenuItem(R.id.action_delete_car);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitForNetwork();

        // The removal is checked three ways: the server's car list, the local car count, and the
        // current-car stock number, which drops to 0.
        assertTrue(CarClient.getCars(true).execute().body().carSummaryList.isEmpty());
        assertEquals(0, UserUtils.getCarCount());
        assertEquals(0, UserUtils.getCurrentVehicleStockNumber(UserUtils.getMyCarMaxAccount().myCarMaxId));
        // The activity then starts the car page again, and with no cars left it shows the empty
        // garage view.
        CarActivity garage = start(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, garage.findViewById(R.id.no_cars_view).getVisibility());
    }

    /**
     * A maintenance reminder intent opens the car page on pager index 1, the second page, instead
     * of the first.
     */
    @Test
    public void reminderOpensTheMaintainTabAndBackLeavesThePage() throws Exception {
        TestSupport.signIn("owner@example.com", "password1");
        // The builder fills the extras that a notification would carry: the car's stock number and
        // description plus the notification's type and value.
        CarActivityIntentBuilder builder = CarActivity.createIntent(mContext);
        builder.stockNumber(ACCORD);
        builder.carDescription("2019 Honda Accord EX");
        builder.notificationType("maintenanceDueSoonNotification");
        builder.notificationValue("37500");
        CarActivity activity = start(builder.build());

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.car_pager)).getCurrentItem());
        // Back first closes an open maintenance detail, then leaves the page.
        TestSupport.waitForNetwork();
        findSummary(fragment(activity, MaintenanceFragment.class).getView()).performClick();
        // Advances the main looper's clock by two seconds so that delayed work posted by the click
        // runs before back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first back is taken by the open maintenance detail, so the activity keeps running;
        // only the second back finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * On the first bind the overview asks for the current mileage; the saved figure and a later
     * nickname edit must both show up on the card.
     */
    @Test
    public void vehicleCardPromptsForMileageAndSavesTheNickname() throws Exception {
        CarActivity activity = launch("owner@example.com", "password1");
        // Bought 200 days ago: the first bind asks for the current mileage.
        Dialog mileage = fragment(activity, com.jalvevan.carmaxowner.controller.car.info.mileage.EditCarMileageDialogFragment.class).getDialog();
        ((EditText) mileage.findViewById(R.id.dialog_edit_car_mileage_edittext_mileage)).setText("40000");
        ((AlertDialog) mileage).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The root view of the car fragment is itself the card RecyclerView, and its first child
        // is the vehicle card.
        RecyclerView cards = (RecyclerView) fragment(activity, CarFragment.class).getView();
        View card = cards.getChildAt(0);
        // The entry 40000 is shown as 40,000 miles, with a thousands separator and the unit added.
        assertEquals("40,000 miles", ((TextView) card.findViewById(R.id.current_mileage)).getText().toString());

        card.findViewById(R.id.edit_car_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog edit = fragment(activity, com.jalvevan.carmaxowner.controller.car.info.EditCarNicknameMileageDialogFragment.class).getDialog();
        ((EditText) edit.findViewById(R.id.dialog_edit_car_nickname_edittext_nickname)).setText("Blue");
        ((AlertDialog) edit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The saved nickname reaches both the card and the action bar title.
        assertEquals("Blue", ((TextView) card.findViewById(R.id.module_car_nickname_text)).getText().toString());
        assertEquals("Blue", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void carPageShowsTheRetirementBannerThatIsPublished() throws Exception {
        // Remote config values are published before launch so that the page reads them when it is
        // built.
        TestSupport.publishRemoteConfig("stubs/remote-config/values.json");
        CarActivity activity = launch("owner@example.com", "password1");

        RetirementBannerView banner = activity.findViewById(R.id.retirement_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Get the new app to keep managing your car", banner.getMessageText().getText().toString());
    }
}
