/*
 * Tests a financed account's detail screen and the statements and contact screens reached from it.
 * Each test signs in the owner through CafTestHelper and starts the detail screen, then waits for
 * the network so the account has loaded. The tear-down waits again before resetting TestSupport.
 * The stub finance data is edited before a screen starts to set up a skip-trace account that is 80
 * days late. An unknown account number must end in an error dialog.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.alert.AlertBannerView;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountDetailActivity;
import com.jalvevan.carmaxowner.controller.caf.account.Statements.CafStatementsActivity;
import com.jalvevan.carmaxowner.controller.caf.contact.CafContactActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.CafMakePaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafPaymentMethodsActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.recurring.CafMakeRecurringPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CafScheduledPaymentsActivity;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalvevan.carmaxowner.controller.caf.CafTestHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One account's screen and the screens it leads to without payments: statements and contact.
 */
@RunWith(RobolectricTestRunner.class)
public class CafAccountDetailTest {

    @Before
    public void setUp() throws Exception {
        signInOwner();
    }

    /** Lets calls still in flight finish, so none is left holding the client's per-host limit. */
    @After
    public void tearDown() throws Exception {
        TestSupport.waitForNetwork();
        TestSupport.tearDown();
    }

    /**
     * Waiting after setup lets the account request finish, so the views show loaded values when
     * they are read.
     */
    private CafAccountDetailActivity startDetail(String accountNumber) throws Exception {
        CafAccountDetailActivity activity = Robolectric.buildActivity(CafAccountDetailActivity.class,
                CafAccountDetailActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), accountNumber)).setup().get();
        TestSupport.waitForNetwork();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void accountShowsWithBannerAndEachButtonReachesItsScreen() throws Exception {
        // Publishing the stub values file before the screen starts is what gives the banner its
        // message.
        TestSupport.publishRemoteConfig("stubs/remote-config/values.json");
        CafAccountDetailActivity activity = startDetail(ACCOUNT_NUMBER);

        assertEquals("2019 Honda Accord", text(activity.findViewById(R.id.act_caf_account_detail_viewgroup_fragment_container), R.id.frag_caf_account_detail_text_description));
        assertEquals("$389.12", text(activity.findViewById(R.id.act_caf_account_detail_viewgroup_fragment_container), R.id.frag_caf_account_detail_text_amount_due_value));
        assertEquals("$14,250.37", text(activity.findViewById(android.R.id.content), R.id.act_caf_account_detail_text_balance_value));
        // A normal account shows no simple dialog when it opens.
        assertNull(simpleDialog(activity));

        AlertBannerView banner = activity.findViewById(R.id.alertBanner);
        assertEquals("Payments made after 5 p.m. ET post the next business day.", banner.getMessageText().getText().toString());
        // Closing the banner hides it as GONE, so it takes no layout space.
        banner.getCloseButton().performClick();
        assertEquals(View.GONE, banner.getVisibility());

        // Buttons and screens are parallel arrays: the button at each index must start the screen
        // at that same index.
        int[] buttons = {R.id.act_caf_account_detail_button_make_payment, R.id.act_caf_account_detail_viewgroup_recurring_payments,
                R.id.act_caf_account_detail_viewgroup_payment_methods, R.id.act_caf_account_detail_viewgroup_statements,
                R.id.act_caf_account_detail_viewgroup_scheduled_payments, R.id.act_caf_account_detail_viewgroup_contacts_us};
        Class<?>[] screens = {CafMakePaymentActivity.class, CafMakeRecurringPaymentActivity.class, CafPaymentMethodsActivity.class,
                CafStatementsActivity.class, CafScheduledPaymentsActivity.class, CafContactActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Idling before each click clears work queued by the click before it, so each
            // getNextStartedActivity reads only the latest start.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void veryLateSkipTraceAccountLocksPaymentsAndAlertsOnce() throws Exception {
        // Only the first account in the stub finance data is changed, giving it skip-trace status,
        // 80 days past due and a late charge of 25.
        editFinance(f -> {
            ObjectNode account = (ObjectNode) f.get("Accounts").get(0);
            account.put("AccountStatus", "SkipTrace").put("IsPastDue", true).put("DaysPastDue", 80).put("LateCharge", 25);
            ((ObjectNode) account.get("PastDuePayment")).put("AmountDue", 389.12);
        });
        CafAccountDetailActivity activity = startDetail(ACCOUNT_NUMBER);

        Button makePayment = activity.findViewById(R.id.act_caf_account_detail_button_make_payment);
        // A skip-trace account cannot make or schedule payments, so both controls are disabled.
        assertFalse(makePayment.isEnabled());
        assertFalse(activity.findViewById(R.id.act_caf_account_detail_viewgroup_scheduled_payments).isEnabled());

        View header = activity.findViewById(R.id.act_caf_account_detail_viewgroup_fragment_container);
        // At 80 days past due the very-late message shows and the ordinary past-due message is
        // hidden.
        assertEquals(View.VISIBLE, header.findViewById(R.id.frag_caf_account_detail_text_very_late_alert_description).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.frag_caf_account_detail_text_past_due_alert_description).getVisibility());
        assertEquals("80", text(header, R.id.frag_caf_account_detail_text_days_past_due_value));
        // Tapping the total-amount row expands its details, which hold the late charges.
        header.findViewById(R.id.frag_caf_account_detail_viewgroup_total_amount_due).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.frag_caf_account_detail_viewgroup_total_amount_details).getVisibility());
        // The late charge of 25 is shown as currency, "$25.00".
        assertEquals("$25.00", text(header, R.id.frag_caf_account_detail_text_late_charges_value));

        SimpleDialogFragment skipTrace = simpleDialog(activity);
        assertNotNull(skipTrace);
        // The skip-trace alert message must include the configured contact number.
        assertTrue(skipTrace.getArguments().getString("KEY_ARG_MESSAGE").contains("(800) 555-0100"));
        // Once per sign-in: a second visit shows no alert.
        assertNull(simpleDialog(startDetail(ACCOUNT_NUMBER)));
    }

    @Test
    public void unknownAccountShowsAnError() throws Exception {
        // No account has the number "999", so loading fails and an error dialog shows.
        startDetail("999");
        assertEquals(RuntimeEnvironment.getApplication().getString(2131692498), latestDialogMessage());
    }

    @Test
    public void statementsListTheBuyersStatements() throws Exception {
        CafStatementsActivity activity = Robolectric.buildActivity(CafStatementsActivity.class,
                CafStatementsActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), loadAccount())).setup().get();
        TestSupport.waitForNetwork();

        RecyclerView list = activity.findViewById(R.id.act_caf_statements_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row is expected to be a short date of the form m/d/yy, with one- or two-digit
        // month and day.
        assertTrue(((TextView) row(list, 0)).getText().toString().matches("\\d{1,2}/\\d{1,2}/\\d{2}"));
        assertEquals(View.GONE, activity.findViewById(R.id.act_caf_statements_text_empty).getVisibility());
    }

    @Test
    public void contactCallsTheConfiguredNumber() throws Exception {
        CafContactActivity activity = Robolectric.buildActivity(CafContactActivity.class,
                CafContactActivity.newInstanceIntent(RuntimeEnvironment.getApplication())).setup().get();
        Button call = activity.findViewById(R.id.act_caf_contact_button_call_us);
        assertEquals("Call (800) 555-0100", call.getText().toString());

        // A device that cannot dial does nothing.
        call.performClick();
        // Before a dialer exists, the call button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After a dialer is installed, idling lets any queued work run before the second click.
        installDialer();
        shadowOf(Looper.getMainLooper()).idle();
        call.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the configured number as a tel: URI, with the number in the same
        // form as on the button.
        assertEquals("tel:(800) 555-0100", dial.getDataString());
    }
}
