/*
 * Robolectric tests drive the car page's maintenance tab, pager page 1, against the server.
 * openTab signs in, stores the car summaries, selects the car and opens the tab; the helpers then
 * read list rows, the detail overlay, the per-car preferences and pending JobScheduler jobs. Items
 * from CarUtils.loadMaintenance are fetched before UI actions and checked after them, so the tests
 * rely on those being the same objects the tab edits. settle advances the main looper three
 * seconds after each tap so animations and posted work finish first. The class-wide tall screen
 * keeps all seven rows laid out; one test overrides it with a short screen.
 */
package com.jalvevan.carmaxowner.maintenance;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.info.mileage.EditCarMileageDialogFragment;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.maintenance.view.MaintenanceView;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car page's Maintain tab against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MaintenanceFragmentTest {
    private static final long ACCORD = 19283746L; // bought 200 days ago: nothing set up
    private static final long ESCAPE = 21347765L; // bought 10 days ago: oil change and registration set up

    /**
     * All four fields are set by openTab, which every test calls first.
     */
    private ActivityController<CarActivity> mController;
    private CarDetail mCar;
    private MaintenanceFragment mFragment;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /** Signs in, opens the car's page as the drawer's car item does, then its Maintain tab. */
    private void openTab(String email, String password, long stockNumber) throws Exception {
        MyCarMaxAccount account = TestSupport.signIn(email, password);
        // The car list is fetched synchronously and stored, and the current vehicle set, so the
        // car page opens on the chosen car as the drawer would open it.
        UserUtils.setCarSummaryList(account.myCarMaxId, CarClient.getCars(true).execute().body().carSummaryList);
        UserUtils.setCurrentVehicle(account.myCarMaxId, stockNumber);
        mController = TestSupport.startCarPage(CarActivity.createIntent(RuntimeEnvironment.getApplication()).build());
        ((ViewPager) mController.get().findViewById(R.id.car_pager)).setCurrentItem(1);
        TestSupport.waitForNetwork(); // manufacturer's schedule
        // Lets the list bind the schedule that arrived from the network.
        settle();
        mCar = CarUtils.getCarDetail(stockNumber);
        // Keeps the last MaintenanceFragment found; the page is expected to hold just one.
        for (Fragment fragment : mController.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaintenanceFragment) {
                mFragment = (MaintenanceFragment) fragment;
            }
        }
        mList = mFragment.getView().findViewById(R.id.maintenance_recyclerview);
    }

    private static void settle() {
        // Three seconds covers the overlay's open and close animations and other delayed work
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private View row(int position) {
        // Returns a laid-out row only; an off-screen position gives a null holder and a
        // NullPointerException here.
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private View card(int position) {
        return row(position).findViewById(R.id.summary_view);
    }

    private View overlay(int id) {
        // Overlay views such as detail_container sit in the fragment's layout beside the list, not
        // inside a row.
        return mFragment.getView().findViewById(id);
    }

    private MaintenanceItem item(long stockNumber, int type) {
        // Reads the item list fresh each call and returns the first item of the given type, or
        // null when the type is absent.
        for (MaintenanceItem item : CarUtils.loadMaintenance(stockNumber)) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    private SharedPreferences prefs(long stockNumber) {
        // Each car's preferences file is named by its stock number and holds the saved maintenance
        // list under "maintenance".
        return mController.get().getSharedPreferences(Long.toString(stockNumber), Context.MODE_PRIVATE);
    }

    private List<JobInfo> jobsFor(MaintenanceItem item) {
        List<JobInfo> jobs = new ArrayList<>();
        // Keeps the pending jobs whose "maintenanceItemID" extra equals the item's id; an active
        // reminder gives two jobs, an advance notice and the due reminder.
        for (JobInfo job : CarMaxOwnerApplication.getContext().getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (item.getId().equals(job.getExtras().getString("maintenanceItemID"))) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheListWithTheManufacturersScheduleAndSavesOnPause() throws Exception {
        openTab("owner@example.com", "password1", ACCORD);

        // RepairPal row, MPG row, the four items, the footer
        assertEquals(7, mList.getAdapter().getItemCount());
        assertEquals("Oil Change", text(card(2), R.id.title));
        assertEquals("Tire Rotation", text(card(5), R.id.title));
        // The recommended interval comes from the manufacturer's schedule fetched when the tab
        // opened.
        assertEquals(7500, item(ACCORD, MaintenanceItem.OIL_CHANGE).getRecommendedIntervalMileage());

        // Pausing writes the list as JSON using the item's field names, so the saved text contains
        // mRecommendedIntervalMileage.
        mController.pause();
        String saved = prefs(ACCORD).getString("maintenance", "");
        assertTrue(saved.contains("\"mRecommendedIntervalMileage\":7500"));
    }

    @Test
    public void setsUpEditsAndCompletesAMileageItem() throws Exception {
        openTab("owner@example.com", "password1", ACCORD);
        MaintenanceItem oil = item(ACCORD, MaintenanceItem.OIL_CHANGE);

        card(2).performClick();
        settle();
        assertEquals(View.VISIBLE, overlay(R.id.detail_container).getVisibility());
        overlay(R.id.current_mileage_container).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        // Tapping the current-mileage row shows an explanation dialog instead of an editor.
        assertEquals(mFragment.getString(R.string.maint_current_mile_explain), text(help.getWindow().getDecorView(), android.R.id.message));
        help.dismiss();

        ((EditText) overlay(R.id.start_mileage_edit_text)).setText("30000");
        // Setting up closes the overlay and sets the due mileage to start plus interval: 30,000 +
        // 7,500 = 37,500.
        overlay(R.id.set_up).performClick();
        settle();
        assertTrue(oil.isSetUp());
        assertEquals(View.INVISIBLE, overlay(R.id.detail_container).getVisibility()); // closes on its own
        assertEquals("Due at 37,500", text(card(2), R.id.percentage_label));

        card(2).performClick();
        settle();
        ((EditText) overlay(R.id.interval_edit_text)).setText("5000");
        // Saving a 5,000 interval moves the due point to 30,000 + 5,000 = 35,000.
        overlay(R.id.save).performClick();
        settle();
        assertEquals("Due at 35,000", text(card(2), R.id.percentage_label));

        card(2).performClick();
        settle();
        // Completing records the car's estimated current mileage as the last service and keeps the
        // edited 5,000 interval.
        overlay(R.id.mark_complete).performClick();
        settle();
        assertEquals(CarUtils.getEstimatedCurrentMiles(mCar), oil.getLastServiceMileage());
        assertEquals(5000, oil.getIntervalMileage());
    }

    @Test
    public void setsUpATimeItemWithTheDatePicker() throws Exception {
        openTab("owner@example.com", "password1", ACCORD);

        card(3).performClick();
        settle();
        overlay(R.id.expiration_edit_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the form shows 05/15/30 while the
        // card shows 5/15/2030.
        picker.updateDate(2030, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("05/15/30", text(overlay(R.id.time_based_form), R.id.expiration_edit_text));
        overlay(R.id.set_up).performClick();
        settle();

        assertTrue(item(ACCORD, MaintenanceItem.REGISTRATION).isSetUp());
        assertEquals("5/15/2030", text(card(3), R.id.percentage_label));
    }

    @Test
    public void closesTheOverlayByItsHeaderATapOutsideAndBack() throws Exception {
        openTab("owner@example.com", "password1", ACCORD);
        View container = overlay(R.id.detail_container);

        card(2).performClick();
        settle();
        // Tapping the overlay's summary header closes it like a close button.
        overlay(R.id.summary).performClick();
        settle();
        assertEquals(View.INVISIBLE, container.getVisibility());

        card(2).performClick();
        settle();
        View screen = mFragment.getView(); // a tap in the margin beside the detail
        long now = SystemClock.uptimeMillis();
        // Down and up at (2, 2) fall outside the detail, which the fragment treats as a tap
        // outside.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        settle();
        assertEquals(View.INVISIBLE, container.getVisibility());

        card(2).performClick();
        settle();
        // onBack consumes the press only while the detail is open, so a second call returns false.
        assertTrue(mFragment.onBack());
        settle();
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertFalse(mFragment.onBack());
    }

    @Test
    public void turnsAReminderOnAndOffFromTheCardAndFromTheDetail() throws Exception {
        openTab("family@example.com", "password2", ESCAPE);
        MaintenanceItem oil = item(ESCAPE, MaintenanceItem.OIL_CHANGE);

        // Toggling the card's alarm schedules both jobs with a toast, and toggling again cancels
        // both.
        card(2).findViewById(R.id.alarm).performClick();
        assertEquals("Reminder turned on for Oil Change", ShadowToast.getTextOfLatestToast());
        assertEquals(2, jobsFor(oil).size()); // advance notice and due reminder
        card(2).findViewById(R.id.alarm).performClick();
        assertEquals(0, jobsFor(oil).size());

        card(2).performClick();
        settle();
        // The detail's own alarm control turns the same item's reminder on, so card and detail
        // share one item state.
        overlay(R.id.summary).findViewById(R.id.alarm).performClick();
        assertTrue(oil.isAlarmActive());
        assertEquals(2, jobsFor(oil).size());
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void theDetailWorksWithoutItsCardOnScreen() throws Exception {
        openTab("family@example.com", "password2", ESCAPE);
        MaintenanceItem oil = item(ESCAPE, MaintenanceItem.OIL_CHANGE);

        ((MaintenanceView) overlay(R.id.maintenance_view)).setFocusedItem(oil); // before any card is tapped
        settle();
        // Focusing an item directly opens the detail even when no card was tapped first.
        assertEquals(View.VISIBLE, overlay(R.id.detail_container).getVisibility());
        assertTrue(mFragment.onBack());
        settle();

        card(2).performClick();
        settle();
        mList.scrollToPosition(6); // the card's row leaves the screen under the open detail
        settle();
        // The card's row is recycled, so the detail's alarm below must work without its card view.
        assertNull(mList.findViewHolderForAdapterPosition(2));
        overlay(R.id.summary).findViewById(R.id.alarm).performClick();
        assertEquals(2, jobsFor(oil).size());
    }

    @Test
    public void mpgRepairPalAndDisclaimerRowsFollowTheRemoteSettings() throws Exception {
        openTab("owner@example.com", "password1", ACCORD);
        ShadowActivity activity = shadowOf(mController.get());

        // Row 1 opens the MPG overlay; row 0 starts an ACTION_VIEW link carrying the car's make.
        row(1).performClick();
        settle();
        assertEquals(View.VISIBLE, overlay(R.id.mpg_detail_container).getVisibility());
        row(0).performClick();
        Intent repairPal = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, repairPal.getAction());
        assertEquals("https://repairpal.com/carmax?make=honda", repairPal.getDataString());
        mList.scrollToPosition(6);
        settle();
        // The disclaimer sits in the footer row, 6, and opens WebViewActivity.
        row(6).findViewById(R.id.disclaimer).performClick();
        assertEquals(WebViewActivity.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());

        // hidden when the settings say so: MPG off, and RepairPal off for the car's store
        mController.get().getSharedPreferences("OwnersAppConfiguration", Context.MODE_PRIVATE).edit()
                .putString("IsMpgTrackerEnabled", "false").putString("RepairPalExcludedStores", "7104,7101").commit();
        // Pausing and resuming makes the tab re-read the changed settings.
        mController.pause().resume();
        settle();
        // Seven rows minus the MPG row and the link row, hidden because the car's store is in the
        // excluded list, leaves 5 with Oil Change first.
        assertEquals(5, mList.getAdapter().getItemCount());
        assertEquals("Oil Change", text(card(0), R.id.title));
    }

    @Test
    public void aMileageChangeReschedulesActiveRemindersAndRefreshesTheList() throws Exception {
        openTab("family@example.com", "password2", ESCAPE);
        MaintenanceItem oil = item(ESCAPE, MaintenanceItem.OIL_CHANGE);
        card(2).findViewById(R.id.alarm).performClick();
        // Records when the due reminder would fire before the mileage changes.
        long dueBefore = dueLatency(oil);

        // Shows the mileage dialog directly, as the car page would, so the tab reacts to the saved
        // mileage.
        EditCarMileageDialogFragment.newInstance(mCar).show(mController.get().getSupportFragmentManager(), "mileage");
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_car_mileage_edittext_mileage)).setText("20000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        // A higher mileage brings the due point closer, so the rescheduled due job waits less.
        assertTrue(dueLatency(oil) < dueBefore);
        // The note counts from the entered mileage: 21,200 minus 20,000 leaves 1,200.
        assertEquals("1,200 more miles", text(card(2), R.id.note)); // due at 18,200 + 3,000
    }

    private long dueLatency(MaintenanceItem item) {
        // Picks the job whose isAdvancedNotification extra is false and returns its minimum
        // latency; with no such job it throws AssertionError.
        for (JobInfo job : jobsFor(item)) {
            if (!job.getExtras().getBoolean("isAdvancedNotification")) {
                return job.getMinLatencyMillis();
            }
        }
        throw new AssertionError("no due reminder");
    }
}
