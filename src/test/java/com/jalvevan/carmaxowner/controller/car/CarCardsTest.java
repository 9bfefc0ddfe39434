/*
 * Exercises the car overview cards and the activities they open, under Robolectric with a
 * 2400dp-tall screen qualifier. setUp registers handlers for dial, web and app-store intents, so
 * the external intents that cards start have an activity to resolve to. Each test opens the car
 * page for a seeded account, lays out the card list through overview, and clicks through the flow.
 * It either follows each started intent into the next activity with next, or checks the intent's
 * action and data string. After every step that loads data, the test calls
 * TestSupport.waitForNetwork before asserting.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.car.maxcare.MaxCareDetailActivity;
import com.jalvevan.carmaxowner.controller.car.mpg.MpgHistoryActivity;
import com.jalvevan.carmaxowner.controller.car.shopper.InstallShoppersAppActivity;
import com.jalvevan.carmaxowner.controller.car.store.ChangeStoreActivity;
import com.jalvevan.carmaxowner.controller.car.store.StoreListActivity;
import com.jalvevan.carmaxowner.controller.car.store.StoreUtils;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.view.SpecsListView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The overview cards and the screens they open: service plan, recalls, registration, my store and
 * its change, the shopping app, fill-ups with their history, and the specs list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CarCardsTest {

    /**
     * Runs before every test: TestSupport state first, then a handler for each of the three kinds
     * of outside intent the cards send.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // A device has a dialer, a browser and an app store.
        handle(Intent.ACTION_DIAL, "tel");
        handle(Intent.ACTION_VIEW, "http");
        handle(Intent.ACTION_VIEW, "market");
    }

    /**
     * Registers a component under other.app, named after the scheme (for example other.app.tel),
     * with a filter for that action and scheme. The filter includes the DEFAULT category because
     * implicit intents passed to startActivity only match filters that declare it.
     */
    private static void handle(String action, String scheme) {
        ComponentName component = new ComponentName("other.app", "other.app." + scheme);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The component is added to the shadow package manager first, and the intent filter is
        // attached to it afterwards.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * Takes the first CarFragment's root as the card list and forces a measure and a 1080 by 6000
     * layout so its rows exist. findViewById on the result only reaches cards that this layout
     * created.
     */
    private static RecyclerView overview(CarActivity activity) {
        RecyclerView cards = (RecyclerView) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarFragment).findFirst().get().getView();
        // A measure spec of 0 means mode UNSPECIFIED with size 0; the explicit bounds passed to
        // layout then set the real size.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 6000);
        return cards;
    }

    /**
     * Pops the next intent that from recorded, asserts it targets type, builds that activity
     * through setup and waits for its network load. Each call consumes one recorded intent, so it
     * must follow the click that started that intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.waitForNetwork();
        return activity;
    }

    /**
     * Reads the text of the TextView with the given id in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Recall and registration buttons start outside intents, and the service plan button opens its
     * detail screen with two call buttons. The pager is then rebuilt from a detail that has no
     * links.
     */
    @Test
    public void overviewCardsOpenRecallsRegistrationAndTheServicePlan() throws Exception {
        CarActivity activity = TestSupport.openCarPage("owner@example.com", "password1");
        RecyclerView cards = overview(activity);

        cards.findViewById(R.id.recall_lookup_button).performClick();
        // The recall intent's data string ends with the car's VIN as a query parameter.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("recalls?vin=1HGCV1F48KA012345"));
        cards.findViewById(R.id.module_register_car_register_button).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        cards.findViewById(R.id.maxcare_details_button).performClick();
        MaxCareDetailActivity detail = next(activity, MaxCareDetailActivity.class);
        assertEquals("MC-4410021", text(detail, R.id.max_care_contract));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.roadside_assistance_info).getVisibility());
        detail.findViewById(R.id.maxcare_button_call).performClick();
        assertEquals("tel:800-555-0142", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.roadside_assistance_button_call).performClick();
        assertEquals("tel:800-555-0199", shadowOf(detail).getNextStartedActivity().getDataString());

        // A car whose details carry no registration link gets no registration card.
        CarDetail noLink = CarUtils.getCarDetail(19283746L);
        // Clears the links on the detail and hands that detail to a new pager adapter, which
        // builds the overview from it.
        noLink.links = null;
        ((ViewPager) activity.findViewById(R.id.car_pager)).setAdapter(new CarFragmentPagerAdapter(activity.getSupportFragmentManager(), noLink, true));
        TestSupport.waitForNetwork();
        // The card list is looked up and laid out again after the adapter change, before the cards
        // are checked.
        cards = overview(activity);
        assertNotNull(cards.findViewById(R.id.recall_lookup_button));
        assertNull(cards.findViewById(R.id.module_register_car_register_button));
    }

    /**
     * Signing in and then clearing cookies leaves the user signed in but with no server session,
     * so the service plan screen sends the user to SignInActivity.
     */
    @Test
    public void servicePlanWithoutSessionAsksToSignIn() throws Exception {
        TestSupport.signIn("owner@example.com", "password1");
        NetworkUtils.clearCookies();
        MaxCareDetailActivity detail = Robolectric.buildActivity(MaxCareDetailActivity.class,
                MaxCareDetailActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), 19283746L)).setup().get();
        TestSupport.waitForNetwork();

        assertEquals(SignInActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // With no plan loaded the call button does nothing.
        detail.findViewById(R.id.maxcare_button_call).performClick();
        // The sign-in intent was already consumed above, so null here means the call click itself
        // started nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * The store card calls the store's number, then the change flow runs through
     * ChangeStoreActivity and StoreListActivity and ends with the new store saved and shown.
     */
    @Test
    public void storeCardCallsAndChangesTheStore() throws Exception {
        CarActivity activity = TestSupport.openCarPage("owner@example.com", "password1");
        RecyclerView cards = overview(activity);
        assertEquals("Richmond", ((TextView) cards.findViewById(R.id.store_title)).getText().toString());
        cards.findViewById(R.id.store_button_call).performClick();
        assertEquals("tel:(804) 555-0101", shadowOf(activity).getNextStartedActivity().getDataString());

        cards.findViewById(R.id.store_button_change_store).performClick();
        ShadowActivity.IntentForResult change = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, change.requestCode);
        ChangeStoreActivity changeStore = Robolectric.buildActivity(ChangeStoreActivity.class, change.intent).setup().get();
        TestSupport.waitForNetwork();
        // The state spinner holds five entries once the store data has loaded.
        assertEquals(5, ((Spinner) changeStore.findViewById(R.id.state_selector)).getAdapter().getCount());
        EditText zip = changeStore.findViewById(R.id.edit_zip);
        // A three-digit ZIP is refused on the search action with an error on the layout, while the
        // five-digit ZIP that follows is searched.
        zip.setText("229");
        zip.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(changeStore.getString(R.string.change_store_error_zip_code),
                ((TextInputLayout) changeStore.findViewById(R.id.text_input_layout_edit_zip)).getError().toString());
        zip.setText("22901");
        zip.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The valid ZIP starts the store list for a result, and the test builds that list from the
        // recorded intent.
        ShadowActivity.IntentForResult search = shadowOf(changeStore).getNextStartedActivityForResult();
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, search.intent).setup().get();
        TestSupport.waitForNetwork();
        assertEquals(stores.getString(R.string.Header_StoreLocations), stores.getSupportActionBar().getTitle().toString());
        // Picking the first row sets RESULT_OK with a result intent; receiveResult hands it back
        // to the change screen as if the system had delivered it.
        shadowOf((ListView) stores.findViewById(R.id.listResults)).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(stores).getResultCode());
        shadowOf(changeStore).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        TestSupport.waitForNetwork();
        shadowOf(Looper.getMainLooper()).idle();

        // 7102 is the id of the first store listed for that ZIP, and the saved store now carries
        // it.
        assertEquals("7102", StoreUtils.getStoreDetails().id);
        assertTrue(changeStore.isFinishing());
        // The overview is laid out again so that the store card is read as it is bound after the
        // change.
        assertEquals("Charlottesville", ((TextView) overview(activity).findViewById(R.id.store_title)).getText().toString());
    }

    /**
     * Find-a-car opens the install screen, whose button starts a market: intent for the shopping
     * app that carries a referrer query.
     */
    @Test
    public void findACarOffersToInstallTheShoppingApp() throws Exception {
        CarActivity activity = TestSupport.openCarPage("owner@example.com", "password1");
        overview(activity).findViewById(R.id.store_button_find_a_car).performClick();
        InstallShoppersAppActivity install = next(activity, InstallShoppersAppActivity.class);

        install.findViewById(R.id.button_install_shoppers).performClick();
        assertTrue(shadowOf(install).getNextStartedActivity().getDataString()
                .startsWith("market://details?id=com.jalvevan.carmax&referrer=utm_source%3Downers_app%26utm_medium%3Dandroid%26utm_term%3Dmy_store_module"));
    }

    /**
     * Fill-ups on the second pager page: the MPG average, two refused entries, and a delete in the
     * history that is written to shared preferences.
     */
    @Test
    public void fillUpsShowTheMpgAndAHistoryDeleteIsSaved() throws Exception {
        CarActivity activity = TestSupport.openCarPage("owner@example.com", "password1");
        ((ViewPager) activity.findViewById(R.id.car_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View fillUp = activity.findViewById(R.id.mpg_detail);
        addFillUp(fillUp, "40000", "11");
        // The first fill-up opens the history; the second gives an average.
        assertEquals(MpgHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        addFillUp(fillUp, "40300", "10");
        // Worked example: 40300 minus 40000 is 300 miles on the 10 gallons of the second fill-up,
        // and 300 / 10 gives 30.0, shown with one decimal.
        assertEquals("30.0 MPG", text(activity, R.id.mpg_average));
        // A lone decimal point counts as no gallons, an odometer past nine digits as no reading.
        addFillUp(fillUp, "40600", ".");
        addFillUp(fillUp, "40000000000", "10");
        // Only the first two fill-ups were stored, so neither refused entry added a fill-up.
        assertEquals(2, CarUtils.loadMpgTracker(19283746L).getFillUpCount());

        fillUp.findViewById(R.id.history).performClick();
        MpgHistoryActivity history = next(activity, MpgHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.mpg_item_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Clicking the first history row opens a confirmation dialog, and its positive button
        // deletes that fill-up.
        list.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tracker is stored as Gson JSON under mpg_tracker, in a preferences file named after
        // the stock number; parsing it back shows one fill-up left.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("19283746", 0).getString("mpg_tracker", "");
        assertEquals(1, new com.google.gson.Gson().fromJson(saved, com.jalvevan.carmaxowner.model.car.mpg.MpgTracker.class).getFillUpCount());
    }

    /**
     * SpecsListView is built directly with no attributes and given the car detail from the client;
     * its list puts a header before each group of rows.
     */
    @Test
    public void specsListShowsTheFeaturesThenTheSpecifications() throws Exception {
        TestSupport.signIn("owner@example.com", "password1");
        SpecsListView specs = new SpecsListView(RuntimeEnvironment.getApplication(), null);
        specs.setData(CarClient.getCar(19283746L, true).execute().body());
        RecyclerView list = specs.findViewById(R.id.specs_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);

        // A header and three features, then a header and two specifications.
        assertEquals(7, list.getAdapter().getItemCount());
        // Child 1 is the first feature row, directly after the features header.
        assertEquals("Bluetooth", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    /**
     * Types the odometer and gallons into the fill-up form, saves, and idles the main looper so
     * the save's posted work runs; it is used for accepted and refused inputs alike.
     */
    private static void addFillUp(View fillUp, String odometer, String gallons) {
        ((EditText) fillUp.findViewById(R.id.odometer_edit_text)).setText(odometer);
        ((EditText) fillUp.findViewById(R.id.gallons_edit_text)).setText(gallons);
        fillUp.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
