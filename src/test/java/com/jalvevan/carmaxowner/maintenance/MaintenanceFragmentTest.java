package com.jalvevan.carmaxowner.maintenance;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.about.AboutActivity;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.CarFragmentPagerAdapter;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.info.mileage.EditCarMileageDialogFragment;
import com.jalvevan.carmaxowner.controller.car.mpg.MpgHistoryActivity;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.CarSummary;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car page's Maintain tab against the stand-in server, hosted the way the car page's pager
 * adapter creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceFragmentTest {
    private static final long ACCORD = 19283746L; // bought 200 days ago: nothing set up
    private static final long ESCAPE = 21347765L; // bought 10 days ago: oil change and registration set up

    private ActivityController<AboutActivity> mController;
    private CarDetail mCar;
    private MaintenanceFragment mFragment;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        resetStatics();
    }

    @After
    public void tearDown() {
        resetStatics();
    }

    /** The presenter and the loaded data are static; each test starts from none. */
    private static void resetStatics() {
        MaintenanceContract.Presenter presenter = ReflectionHelpers.getStaticField(MaintenanceFragment.class, "mPresenter");
        if (presenter != null) {
            presenter.cleanUp();
        }
        ReflectionHelpers.setStaticField(MaintenanceFragment.class, "mPresenter", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(CarUtils.class, "mMaintenanceHashMap").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(CarUtils.class, "mMpgTrackerMap").clear();
    }

    /** Signs in, stores the cars and the car's detail as the launch and car pages do, then opens the tab. */
    private void openTab(String email, String password, long stockNumber) throws Exception {
        MyCarMaxAccount account = TestSupport.signIn(email, password);
        List<CarSummary> cars = CarClient.getCars(true).execute().body().carSummaryList;
        UserUtils.setCarSummaryList(account.myCarMaxId, cars);
        UserUtils.setCurrentVehicleStockNumber(account.myCarMaxId, stockNumber);
        mCar = CarClient.getCar(stockNumber, true).execute().body();
        CarUtils.setCarDetail(stockNumber, mCar);

        mController = Robolectric.buildActivity(AboutActivity.class).setup();
        TestSupport.waitForNetwork(); // remote settings

        mFragment = (MaintenanceFragment) new CarFragmentPagerAdapter(mController.get().getSupportFragmentManager(), mCar, false).getItem(1);
        mController.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commitNow();
        TestSupport.waitForNetwork(); // manufacturer's schedule
        settle();
        mList = mFragment.getView().findViewById(R.id.maintenance_recyclerview);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private View row(int position) {
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private View card(int position) {
        return row(position).findViewById(R.id.summary_view);
    }

    private View overlay(int id) {
        return mFragment.getView().findViewById(id);
    }

    private MaintenanceItem item(long stockNumber, int type) {
        for (MaintenanceItem item : CarUtils.loadMaintenance(stockNumber)) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    private List<JobInfo> jobsFor(MaintenanceItem item) {
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : mController.get().getSystemService(JobScheduler.class).getAllPendingJobs()) {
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
        assertEquals(7500, item(ACCORD, MaintenanceItem.OIL_CHANGE).getRecommendedIntervalMileage());

        mController.pause();
        String saved = mController.get().getSharedPreferences(Long.toString(ACCORD), Context.MODE_PRIVATE).getString("maintenance", "");
        assertTrue(saved.contains("\"mRecommendedIntervalMileage\":7500"));
    }
}
