/*
 * Covers the offers screen reached through the splash deep link. startFromSplash launches
 * SplashActivity with area=discounts and checks that it forwards to DiscountsActivity, then builds
 * that activity from the forwarded intent and waits for the offers to load. With a session the
 * list shows two offers, a row opens the web view and the drawer marks the offers item. Without a
 * session the screen starts SignInActivity and finishes when sign-in is canceled.
 */
package com.jalvevan.carmaxowner.controller.car.discounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.launch.SplashActivity;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountsActivityTest {

    /**
     * Runs before every test; only the first test signs in afterwards, so the second one runs
     * signed out.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /** The splash screen opens the offers directly when launched with area=discounts. */
    private DiscountsActivity startFromSplash() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("area", "discounts");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The component is asserted before the activity is built, so a wrong route fails here
        // instead of later.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(DiscountsActivity.class.getName(), intent.getComponent().getClassName());
        DiscountsActivity activity = Robolectric.buildActivity(DiscountsActivity.class, intent).setup().get();
        TestSupport.waitForNetwork();
        return activity;
    }

    @Test
    public void listsOffersAndOpensOne_reachedFromSplash() throws Exception {
        TestSupport.signIn("owner@example.com", "password1");
        DiscountsActivity activity = startFromSplash();

        RecyclerView list = activity.findViewById(R.id.discounts_list);
        shadowOf(Looper.getMainLooper()).idle();
        // Two offers are bound as list rows once the main looper has been idled.
        assertEquals(2, list.getChildCount());
        assertEquals("10% off service", ((TextView) list.getChildAt(0).findViewById(R.id.discount_title)).getText().toString());
        list.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The offer row opens WebViewActivity, passing the offer's address as the url extra.
        assertTrue(web.getStringExtra("url").endsWith("content/offers/service-discount"));

        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The navigation drawer marks the discounts item as the current screen.
        assertTrue(nav.getMenu().findItem(R.id.nav_discounts).isChecked());
    }

    @Test
    public void signedOutOwnerIsAskedToSignIn_andLeavesWhenNot() throws Exception {
        DiscountsActivity activity = startFromSplash();

        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // Canceling sign-in with RESULT_CANCELED and no data finishes the offers screen instead of
        // leaving it open signed out.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
