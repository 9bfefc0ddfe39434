/*
 * Base activity that other screens extend to get a shared toolbar, an optional navigation drawer,
 * analytics lifecycle collection and a progress dialog driven by network events. onCreate starts
 * the user session and builds the progress dialog, setContentView(resource, title) binds views and
 * sets up the toolbar, and onResume rebuilds the drawer whenever hasNavDrawer returns true.
 * Between onStart and onStop the activity is registered on the default EventBus and receives
 * configuration, car-list and network-request events on the main thread. The drawer keeps a map
 * from runtime-generated menu items to car summaries, so a tap on a car entry can select that
 * vehicle and open its screen.
 */
package com.jalvevan.carmaxowner.controller.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.adobe.mobile.Config;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.about.AboutActivity;
import com.jalvevan.carmaxowner.controller.account.AccountActivity;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountSummaryActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivityIntentBuilder;
import com.jalvevan.carmaxowner.controller.car.discounts.DiscountsActivity;
import com.jalvevan.carmaxowner.controller.feedback.FeedbackUtils;
import com.jalvevan.carmaxowner.controller.legal.LegalPrivacyActivity;
import com.jalvevan.carmaxowner.event.CarListChangedEvent;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarSummary;
import com.jalvevan.carmaxowner.model.config.ConfigurationRetrievedEvent;
import com.jalvevan.carmaxowner.model.network.NetworkRequestEvent;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.view.AddCarDialog;
import com.jalvevan.carmaxowner.view.progress.MaterialProgressDialog;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CarMaxOwnerActivity extends AppCompatActivity {

    /**
     * Request code used when the drawer's "my car" entry starts the sign-in screen for a result.
     */
    private static final int SIGN_IN_REQUEST_CODE = 360;

    /**
     * Set true in onStart and false in onStop; isActive also requires that the activity is not
     * finishing.
     */
    boolean mIsActive = false;
    protected Toolbar mToolbar;
    protected View mContentContainer;
    /**
     * Created in onCreate, before onStart registers for events, so it exists whenever
     * refreshProgressIndicatorVisibility runs from an event handler.
     */
    public MaterialProgressDialog progressView;

    /** Animation points for the nav drawer, based on the view position the touch event is coming from */
    private float mNavLastTouchX;
    private float mNavLastTouchY;

    private NavigationView mNavigationView;
    /**
     * Kept so that the next setupDrawerContent can remove this toggle from the drawer's listeners
     * before adding a new one.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /** Map of all the Vehicles - if the drawer is opened before the vehicle list comes in, these will be added on refresh */
    private Map<MenuItem, CarSummary> mCarMenuItemMap = new HashMap<>();

    /**
     * Whether the automatic indicator may show at all; defaults to true and is saved across
     * recreation under "progress_indicator_active".
     */
    private boolean mShowProgressIndicator = true;
    /**
     * Recomputed from each NetworkRequestEvent; it is not saved, so after recreation it stays
     * false until the next event arrives.
     */
    private boolean mRequestInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the rest of any subclass onCreate that calls super first, so the session is
        // ready for that code.
        CarMaxOwnerApplication.getApplication().initUserSession();
        progressView = new MaterialProgressDialog(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mIsActive = true;
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the display flag is restored; because mRequestInProgress starts false, the refresh
        // hides the indicator until a network event reports active requests.
        mShowProgressIndicator = savedInstanceState.getBoolean("progress_indicator_active");
        refreshProgressIndicatorVisibility();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("progress_indicator_active", mShowProgressIndicator);
    }

    protected void setContentView(int resourceId, int titleId) {
        setContentView(resourceId, getString(titleId));
    }

    protected void setContentView(int resourceId, String title) {
        // The layout must be inflated before ButterKnife binds fields and before the container and
        // toolbar lookups, which would otherwise find nothing.
        setContentView(resourceId);
        ButterKnife.bind(this);
        mContentContainer = findViewById(R.id.main_content);
        initToolbar(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the header, car entries and highlighted item reflect
        // changes made while another screen was in front.
        if (hasNavDrawer()) {
            setupDrawerContent();
        }

        // Lifecycle collection starts on each resume and is paused in onPause, keeping the two
        // calls paired.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        Config.pauseCollectingLifecycleData();

        super.onPause();
    }

    /**
     * Expects the layout to contain the toolbar, drawer_layout and nav_view ids, and an account
     * must be logged in when a car entry or the "my car" entry is handled.
     */
    private void setupDrawerContent() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBar ab = getSupportActionBar();

        ab.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
        ab.setDisplayHomeAsUpEnabled(true);

        // Makes the status bar translucent while the drawer is in use.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mNavigationView = findViewById(R.id.nav_view);

        updateNavDrawerCars();

        // initializes user email and full name header text
        View headerView = mNavigationView.getHeaderView(0);
        TextView fullNameView = headerView.findViewById(R.id.user_fullname);
        TextView emailView = headerView.findViewById(R.id.user_email);
        // With no account logged in, the header keeps whatever text the layout gives it.
        if (UserUtils.isMyCarMaxAccountLoggedIn()) {
            fullNameView.setText(UserUtils.getDisplayName(UserUtils.getMyCarMaxAccount()));
            emailView.setText(UserUtils.getMyCarMaxAccount().email);
        }

        // hookup the drawer; the toggle from an earlier resume is replaced, not added to
        if (drawerLayout != null) {
            if (mDrawerToggle != null) {
                drawerLayout.removeDrawerListener(mDrawerToggle);
            }
            // Also records a "Menu" page view each time the drawer finishes opening.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    new AnalyticsUtils.TrackPageViewBuilder("Menu").trackPageView();
                }
            };
            drawerLayout.addDrawerListener(toggle);
            mDrawerToggle = toggle;
            // Aligns the toolbar indicator with the drawer's current open or closed state.
            toggle.syncState();
        }

        // Inform menu which page is current
        highlightCurrentMenuItem();

        // Set up listener for nav menu options
        mNavigationView.setNavigationItemSelectedListener(menuItem -> {
            boolean shouldCloseDrawer = true;

            Integer menuItemId = menuItem.getItemId();

            // update the currently selected car
            if (mCarMenuItemMap.get(menuItem) != null) {
                String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
                // The vehicle is selected by VIN when the summary has one, otherwise by its stock
                // number.
                if (mCarMenuItemMap.get(menuItem).vin != null) {
                    UserUtils.setCurrentVehicle(myCarMaxId, mCarMenuItemMap.get(menuItem).vin);
                }
                else {
                    UserUtils.setCurrentVehicle(myCarMaxId, mCarMenuItemMap.get(menuItem).stockNumber);
                }
                // A current stock number of 0 after selection takes the alert branch instead of
                // opening the car screen.
                if (UserUtils.getCurrentVehicleStockNumber(myCarMaxId) != 0) {
                    Intent intent = CarActivity.createIntent(this).build();
                    if (intent != null) {
                        startActivity(intent);
                    }
                } else {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle("Unsupported Vehicle");
                    alertBuilder.setMessage("OwnersPlus does not yet support non-CarMax vehicles. Keep an eye out, we'll be adding support soon!");
                    alertBuilder.setPositiveButton(android.R.string.ok, null);
                    alertBuilder.setCancelable(true);
                    alertBuilder.show();
                }
            }

            // intent and other handlers...
            switch (menuItemId) {
                case R.id.nav_add_car:
                    // The last touch position, truncated to int, is handed to the dialog, and the
                    // drawer is left open behind it.
                    AddCarDialog dialog = AddCarDialog.newInstance((int) mNavLastTouchX, (int) mNavLastTouchY);
                    dialog.show(getSupportFragmentManager(), "add_car_dialog");
                    shouldCloseDrawer = false;
                    break;
                case R.id.nav_my_car:
                    // Breaks before reading the account, because the account's id is needed below
                    // and no user is logged in on this path.
                    if (!UserUtils.isMyCarMaxAccountLoggedIn()) {
                        Intent i = SignInActivity.newInstanceIntent(this, SignInActivity.SignInType.MY_CARMAX);
                        startActivityForResult(i, SIGN_IN_REQUEST_CODE);
                        break;
                    }
                    String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
                    // With a nonzero stock number the builder is given the current vehicle's URL,
                    // stock number and description; otherwise it is built with no vehicle details.
                    // build() can return null, so both paths check before starting.
                    if (UserUtils.getCurrentVehicleStockNumber(myCarMaxId) != 0) {
                        CarActivityIntentBuilder builder = CarActivity.createIntent(this);
                        builder.vehicleInfoUrl(UserUtils.getCurrentVehicleInfoURL(myCarMaxId));
                        builder.stockNumber(UserUtils.getCurrentVehicleStockNumber(myCarMaxId));
                        builder.carDescription(UserUtils.getCurrentVehicleDescription(myCarMaxId));
                        Intent intent = builder.build();
                        if (intent != null) {
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = CarActivity.createIntent(this).build();
                        if (intent != null) {
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.nav_browse_inventory:
                    AppUtils.gotoShoppersApp(this, "NavDrawerMenu");
                    break;
                case R.id.nav_discounts:
                    Intent intent = DiscountsActivity.newInstanceIntent(this);
                    startActivity(intent);
                    break;
                case R.id.nav_payments:
                    // The intent variable declared in the discounts case is in scope for the whole
                    // switch, so this case reassigns it.
                    intent = CafAccountSummaryActivity.newInstanceIntent(this, false);
                    startActivity(intent);
                    break;
                case R.id.nav_feedback:
                    FeedbackUtils.openFeedback(this);
                    break;
                case R.id.nav_log_out:
                    UserUtils.logOutCurrentUser(this);
                    break;
                case R.id.nav_account:
                    startActivity(new Intent(this, AccountActivity.class));
                    break;
                case R.id.nav_about:
                    startActivity(AboutActivity.newInstanceIntent(this));
                    break;
                case R.id.nav_legal_privacy:
                    startActivity(LegalPrivacyActivity.newInstanceIntent(this));
                    break;
                default:
                    break;
            }

            if (shouldCloseDrawer) {
                drawerLayout.closeDrawers();
            }


            // Returning true shows the tapped item as selected.
            return true;
        });
    }

    /** Checks for a metadata tag with the name "selected_nav_item" to highlight the correct entry on the Navigation View. */
    public void highlightCurrentMenuItem() {
        Integer navItem = null;
        // Any exception, such as a null metaData when the activity declares no meta-data, leaves
        // navItem null; a missing key instead gives 0 from getInt, which no item id equals, so in
        // both cases every item ends unchecked.
        try {
            navItem = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getInt("selected_nav_item");
        } catch (Exception ignored) {}

        // Change this navigation item as the selected one
        if (mNavigationView != null  && mNavigationView.getMenu().size() != 0) {
            // Unchecking every non-matching item leaves at most this screen's entry checked.
            for (int i = 0; i < mNavigationView.getMenu().size(); i++) {
                MenuItem item = mNavigationView.getMenu().getItem(i);
                if (navItem != null && item.getItemId() == navItem) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
        }
    }

    /**
     * Removes the car items added earlier, by their ids, then adds one checkable item per stored
     * car to the cars group with a freshly generated id. Example: with two old entries and three
     * stored cars, two items are removed and three added, leaving three map entries. When logged
     * out it returns and leaves existing entries in place.
     */
    private void updateNavDrawerCars() {
        if (!UserUtils.isMyCarMaxAccountLoggedIn()) {
            return;
        }
        // clear current list
        Menu menu = mNavigationView.getMenu();
        for (MenuItem item : mCarMenuItemMap.keySet()) {
            menu.removeItem(item.getItemId());
        }
        mCarMenuItemMap.clear();

        List<CarSummary> currentCarList = UserUtils.getCarSummaryList(UserUtils.getMyCarMaxAccount().myCarMaxId);
        for (CarSummary c : currentCarList) {
            MenuItem item = menu.add(R.id.nav_section_cars, View.generateViewId(), Menu.NONE, c.description);
            item.setCheckable(true);
            mCarMenuItemMap.put(item, c);
        }
    }

    /**
     * Checks the drawer item whose car has the same stock number as the current vehicle; when
     * logged out nothing changes.
     */
    protected void highlightCarInNavDrawer () {
        if (!UserUtils.isMyCarMaxAccountLoggedIn()) {
            return;
        }

        for (MenuItem item : mCarMenuItemMap.keySet()) {
            if (mCarMenuItemMap.get(item).stockNumber == UserUtils.getCurrentVehicleStockNumber(UserUtils.getMyCarMaxAccount().myCarMaxId)) {
                mNavigationView.setCheckedItem(item.getItemId());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded before dispatch, so when a drawer item's click runs these hold the coordinates
        // of the touch that caused it.
        mNavLastTouchX = ev.getX();
        mNavLastTouchY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing if the layout has no toolbar; a null title keeps the action bar's existing
     * title.
     */
    protected void initToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        if(mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (isUpEnabled()) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                if (title != null) {
                    actionBar.setTitle(title);
                }
            }
        }
    }

    /**
     * Returns to the parent activity, for when the navigation up button is pressed
     * @return Parent activity intent
     */
    public Intent getUpIntent() {
        // Returns null when the activity declares no parent, and handleUpPress then simply
        // finishes.
        return NavUtils.getParentActivityIntent(this);
    }

    /**
     * Handle the up button, navigate to this activity's parent intent
     */
    protected void handleUpPress() {
        Intent upIntent = getUpIntent();
        if (upIntent != null) {
            // CLEAR_TOP reuses an existing parent instance and removes the activities above it
            // rather than stacking a new parent.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id){
            // Every home press is routed to handleUpPress; other items go to the superclass.
            case android.R.id.home:
                handleUpPress();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        mIsActive = false;
        // Cleared as the screen leaves view, alongside the unregister, after which this activity
        // gets no further network events.
        NetworkUtils.clearRequestCount();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * True only between onStart and onStop while the activity is not finishing, for code that must
     * not touch the UI afterwards.
     */
    public boolean isActive() {
        return mIsActive && !isFinishing();
    }

    // Override this method to enable the drawer
    public boolean hasNavDrawer(){
        return false;
    }

    /**
     * With the default true, initToolbar shows the up arrow.
     */
    public boolean isUpEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigurationRetrieved(ConfigurationRetrievedEvent configurationRetrievedEvent) {
        // Determine if the current version is less than the minimum supported version
        int minimumVersionSupportedCode = RemoteConfigManager.getMinimumVersionSupportedCode();
        // A minimum of -1 or below is treated as no minimum. Example: a minimum of 129475809 shows
        // the dialog, while 129475808 or -1 does not.
        if (minimumVersionSupportedCode > -1 && 129475808 < minimumVersionSupportedCode) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle(R.string.optional_update_alert_title);
            alert.setMessage(R.string.optional_update_alert_message);

            alert.setPositiveButton(R.string.update, (dialog, which) -> {
                // Sends the user to the app's Play Store listing.
                AppUtils.openOwnersAppInPlayStore(this);
            });

            // "Not now" just dismisses, as does cancelling, so the prompt stays optional and
            // returns on the next configuration event.
            alert.setNegativeButton(R.string.not_now, null);

            alert.setCancelable(true);
            alert.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarListChangedEvent(CarListChangedEvent carListChangedEvent) {
        // A null car list leaves the drawer's current entries untouched; a screen without a set-up
        // drawer has no entries to update, and its next resume builds them from the stored list.
        if (carListChangedEvent.carList != null && mNavigationView != null) {
            updateNavDrawerCars();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkRequest(NetworkRequestEvent event) {
        // Example: a count of 2 sets the flag to true, and a count of 0 sets it to false.
        mRequestInProgress = event.activeRequestsCount > 0;
        refreshProgressIndicatorVisibility();
    }

    public void setAutoProgressIndicatorActive(boolean active) {
        mShowProgressIndicator = active;
        refreshProgressIndicatorVisibility();
    }

    public void refreshProgressIndicatorVisibility() {
        // Both flags are required: with a request active but automatic display turned off, the
        // indicator is hidden.
        if (mRequestInProgress && mShowProgressIndicator) {
            progressView.showProgressIndicator();
        }
        else {
            progressView.hideProgressIndicator();
        }
    }

}
