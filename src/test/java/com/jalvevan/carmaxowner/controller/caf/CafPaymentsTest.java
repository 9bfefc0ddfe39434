/*
 * Robolectric tests walk the finance payment screens one at a time. Each screen is built from its
 * own newInstanceIntent, and the intent it starts is read off the shadow and built in turn, so
 * every hop carries the real extras. Results are checked both on screen and by calling CafClient
 * directly against the test server. setUp signs the owner in and loads the account that every
 * screen and direct call takes. Server failures and finance flags are switched mid-test through
 * TestSupport and editFinance to bring up each error dialog.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.caf.payment.CafMakePaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.CafPaymentScheduledActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.CafReviewPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafAddPaymentMethodActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafPaymentMethodsActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.recurring.CafMakeRecurringPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.recurring.CafRecurringPaymentScheduledActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.recurring.CafReviewRecurringPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CafScheduledPaymentsActivity;
import com.jalvevan.carmaxowner.controller.dialog.date.DatePickerDialogFragment;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.jalvevan.carmaxowner.controller.caf.CafTestHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-time and monthly payments, bank accounts and scheduled payments, each from the screen the
 * account page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CafPaymentsTest {

    /**
     * The account loaded in setUp; each screen intent and each direct CafClient call in a test
     * uses this one object.
     */
    private CafAccount mAccount;

    /** Lets calls still in flight finish, so none is left holding the client's per-host limit. */
    @After
    public void finishCalls() throws Exception {
        TestSupport.waitForNetwork();
    }

    @Before
    public void setUp() throws Exception {
        signInOwner();
        mAccount = loadAccount();
    }

    /**
     * Runs the screen through setup() to resumed, then waits so any call it starts on creation has
     * answered before the caller reads its views.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.waitForNetwork();
        return activity;
    }

    /** The next screen the activity started, checked to be {@code screen}. */
    private static Intent next(Activity activity, Class<?> screen) {
        // Takes the oldest start not yet read from the shadow's queue, so calling it twice moves
        // on to the next start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity activity, int id) throws Exception {
        // The looper is idled first so posted work, such as a picked date or a dismissed dialog,
        // is applied before the click; the wait after it lets any call the click starts answer
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        TestSupport.waitForNetwork();
    }

    private static String text(Activity activity, int id) {
        // The cast means the id must name a TextView or a subclass such as EditText.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private BankAccount savedBankAccount() throws Exception {
        // Reads the first saved bank account straight from the server, without any screen; the
        // test account starts with one, as the methods list shows.
        return CafClient.getBankAccounts(mAccount).execute().body().bankAccounts.get(0);
    }

    @Test
    public void oneTimePaymentIsCheckedReviewedAndConfirmed() throws Exception {
        CafMakePaymentActivity make = start(CafMakePaymentActivity.class, CafMakePaymentActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount));
        EditText amount = make.findViewById(R.id.activity_caf_make_payment_edit_text_payment_amount);
        // The amount field starts filled with a dollar-formatted amount with two decimals.
        assertEquals("$389.12", amount.getText().toString());

        // Zero fails the minimum check: the error is set on the TextInputLayout rather than in a
        // dialog, and no review screen starts.
        amount.setText("0");
        click(make, R.id.activity_caf_make_payment_button_continue);
        TextInputLayout amountLayout = make.findViewById(R.id.activity_caf_make_payment_text_input_layout_payment_amount);
        assertEquals("The payment must be at least $0.01.", amountLayout.getError().toString());
        assertNull(shadowOf(make).getNextStartedActivity());

        // The field accepts the dollar-formatted text; spinner position 1 is chosen because, as
        // the monthly test shows, the default selection counts as no method chosen.
        amount.setText("$100.00");
        ((Spinner) make.findViewById(R.id.activity_caf_make_payment_spinner_payment_method)).setSelection(1);
        click(make, R.id.activity_caf_make_payment_button_continue);
        // The review screen is built from the intent the make screen started, so it shows the
        // amount and method that screen passed on.
        CafReviewPaymentActivity review = start(CafReviewPaymentActivity.class, next(make, CafReviewPaymentActivity.class));
        assertEquals("$100.00", text(review, R.id.act_caf_review_payment_text_payment_amount_value));

        // The terms must be accepted first.
        click(review, R.id.act_caf_review_payment_button_submit_payment);
        // Without the terms box checked, submit only shows a dialog and starts nothing.
        assertNotNull(simpleDialog(review));
        assertNull(shadowOf(review).getNextStartedActivity());

        ((CheckBox) review.findViewById(R.id.act_caf_review_payment_checkbox_accept_terms)).setChecked(true);
        click(review, R.id.act_caf_review_payment_button_submit_payment);
        CafPaymentScheduledActivity confirmation = start(CafPaymentScheduledActivity.class, next(review, CafPaymentScheduledActivity.class));
        String confirmationId = text(confirmation, R.id.act_caf_payment_scheduled_text_confirmation_number_value);
        // The on-screen confirmation id must match the first pending payment the server now holds,
        // which ties the screen to the stored record.
        assertEquals(confirmationId, CafClient.getPendingPayments(mAccount).execute().body().payments.get(0).confirmationId);
    }

    @Test
    public void paymentRefusalsOfferACall() throws Exception {
        // The review screen is built directly from a saved bank account, the current date and
        // 100.00, skipping the make screen.
        Intent intent = CafReviewPaymentActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount, savedBankAccount(), new Date(), new BigDecimal("100.00"));
        CafReviewPaymentActivity review = start(CafReviewPaymentActivity.class, intent);
        ((CheckBox) review.findViewById(R.id.act_caf_review_payment_checkbox_accept_terms)).setChecked(true);

        // With AchDisabled set, submit shows a dialog whose text is a string resource, given here
        // by raw id, formatted with the support number.
        editFinance(f -> f.put("AchDisabled", true));
        click(review, R.id.act_caf_review_payment_button_submit_payment);
        assertEquals(RuntimeEnvironment.getApplication().getString(2131692435, "(800) 555-0100"), latestDialogMessage());

        editFinance(f -> f.put("AchDisabled", false));
        // The flag is cleared, and a 500 for the payments key now makes the payment call itself
        // fail.
        TestSupport.editServerState(state -> state.putObject("Failures").put("caf/payments", 500));
        // The earlier dialog is dismissed before each new submit, as a user would.
        ShadowDialog.getLatestDialog().dismiss();
        click(review, R.id.act_caf_review_payment_button_submit_payment);
        assertEquals(RuntimeEnvironment.getApplication().getString(2131692436, "(800) 555-0100"), latestDialogMessage());

        // An error that names no field gets the same dialog.
        TestSupport.editServerState(state -> state.putObject("Failures").putArray("caf/payments").add(400).add("Payments are paused."));
        ShadowDialog.getLatestDialog().dismiss();
        click(review, R.id.act_caf_review_payment_button_submit_payment);
        assertEquals(RuntimeEnvironment.getApplication().getString(2131692436, "(800) 555-0100"), latestDialogMessage());
        // None of the three refusals started the confirmation screen.
        assertNull(shadowOf(review).getNextStartedActivity());
    }

    @Test
    public void monthlyPaymentIsSetUpWithAPickedDate() throws Exception {
        CafMakeRecurringPaymentActivity make = start(CafMakeRecurringPaymentActivity.class,
                CafMakeRecurringPaymentActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount));

        // No payment method chosen yet.
        click(make, R.id.act_caf_make_recurring_payment_button_continue);
        // The missing-method problem is carried in the dialog fragment's KEY_ARG_MESSAGE argument
        // and checked by substring.
        assertTrue(simpleDialog(make).getArguments().getString("KEY_ARG_MESSAGE").contains("payment method"));
        simpleDialog(make).dismiss();

        // The date row opens a DatePickerDialogFragment, which is found by its tag, the class
        // name.
        click(make, R.id.act_caf_make_recurring_payment_viewgroup_payment_date);
        DialogFragment picker = (DialogFragment) make.getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName());
        Calendar day = Calendar.getInstance();
        // Calendar.add carries into the next month or year; for example, the 30th of a 31-day
        // month plus 3 gives the 2nd of the next month.
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog pickerDialog = (DatePickerDialog) picker.getDialog();
        // Calendar months and the picker's months both count from 0, so the values pass straight
        // across; the positive button then hands the date to the dialog's date-set listener.
        pickerDialog.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        pickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback and the picker's dismissal before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected label uses the same M/d/yy pattern: month and day without leading zeros and
        // a two-digit year.
        String pickedDay = new java.text.SimpleDateFormat("M/d/yy").format(day.getTime());
        assertEquals(pickedDay, text(make, R.id.act_caf_make_recurring_payment_text_payment_date));

        ((Spinner) make.findViewById(R.id.act_caf_make_recurring_payment_spinner_payment_method)).setSelection(1);
        click(make, R.id.act_caf_make_recurring_payment_button_continue);
        // The picked date must reach the review screen through the intent the make screen started.
        CafReviewRecurringPaymentActivity review = start(CafReviewRecurringPaymentActivity.class, next(make, CafReviewRecurringPaymentActivity.class));
        assertEquals(pickedDay, text(review, R.id.act_caf_review_recurring_payment_text_payment_date_value));

        ((CheckBox) review.findViewById(R.id.act_caf_review_recurring_payment_checkbox_accept_terms)).setChecked(true);
        click(review, R.id.act_caf_review_recurring_payment_button_submit_payment);
        CafRecurringPaymentScheduledActivity confirmation = start(CafRecurringPaymentScheduledActivity.class, next(review, CafRecurringPaymentScheduledActivity.class));
        // The reference number shown must match the first active recurring payment on the server.
        assertEquals(CafClient.getActiveRecurringPayments(mAccount).execute().body().recurringPayments.get(0).referenceNumber,
                text(confirmation, R.id.act_caf_recurring_payment_scheduled_text_reference_number_value));
    }

    @Test
    public void monthlyReviewShowsServerMessagesAndCanRetryAfterAchDialog() throws Exception {
        // Over the server's limit: its own message is shown.
        Intent tooMuch = CafReviewRecurringPaymentActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount, savedBankAccount(), new Date(), new BigDecimal("6000.00"));
        // 6000.00 is over the server's limit, so the server's own error text appears in the
        // dialog; it is checked by substring.
        CafReviewRecurringPaymentActivity review = start(CafReviewRecurringPaymentActivity.class, tooMuch);
        ((CheckBox) review.findViewById(R.id.act_caf_review_recurring_payment_checkbox_accept_terms)).setChecked(true);
        click(review, R.id.act_caf_review_recurring_payment_button_submit_payment);
        assertTrue(latestDialogMessage().contains("The amount must be more than $0"));
        // An error that names no field: its message is shown the same way.
        TestSupport.editServerState(state -> state.putObject("Failures").putArray("caf/recurring-payments").add(400).add("Payments are paused."));
        ShadowDialog.getLatestDialog().dismiss();
        click(review, R.id.act_caf_review_recurring_payment_button_submit_payment);
        assertTrue(latestDialogMessage().contains("Payments are paused."));
        // Removing Failures restores normal answers for the rest of the test.
        TestSupport.editServerState(state -> state.remove("Failures"));

        Intent intent = CafReviewRecurringPaymentActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount, savedBankAccount(), new Date(), new BigDecimal("100.00"));
        // A fresh review screen with an amount inside the limit, so only the ACH flag can stop
        // this submit.
        review = start(CafReviewRecurringPaymentActivity.class, intent);
        ((CheckBox) review.findViewById(R.id.act_caf_review_recurring_payment_checkbox_accept_terms)).setChecked(true);
        editFinance(f -> f.put("AchDisabled", true));
        click(review, R.id.act_caf_review_recurring_payment_button_submit_payment);
        // Here the expected text is the ACH-disabled string, formatted with the support number.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_ach_payment_currently_disabled, "(800) 555-0100"), latestDialogMessage());

        // Once payments are back on, Submit works again.
        editFinance(f -> f.put("AchDisabled", false));
        ShadowDialog.getLatestDialog().dismiss();
        click(review, R.id.act_caf_review_recurring_payment_button_submit_payment);
        // next() is the check: it asserts that the confirmation screen was started.
        next(review, CafRecurringPaymentScheduledActivity.class);
    }

    @Test
    public void bankAccountIsCheckedAddedAndDeleted() throws Exception {
        // The list starts with the one saved bank account.
        CafPaymentMethodsActivity methods = start(CafPaymentMethodsActivity.class, CafPaymentMethodsActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount));
        RecyclerView list = methods.findViewById(R.id.act_caf_payment_methods_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());

        click(methods, R.id.act_caf_payment_methods_fab_add_method);
        // The add screen is started for a result, so it can hand the new account's key back.
        ShadowActivity.IntentForResult add = shadowOf(methods).getNextStartedActivityForResult();
        CafAddPaymentMethodActivity addActivity = start(CafAddPaymentMethodActivity.class, add.intent);
        ((EditText) addActivity.findViewById(R.id.activity_caf_add_payment_method_edit_text_routing_number)).setText("051000017");
        ((EditText) addActivity.findViewById(R.id.activity_caf_add_payment_method_edit_text_account_number)).setText("99887766");
        ((EditText) addActivity.findViewById(R.id.activity_caf_add_payment_method_edit_text_account_number_confirm)).setText("99887767");
        ((EditText) addActivity.findViewById(R.id.activity_caf_add_payment_method_edit_text_account_nickname)).setText("Shop #1");
        // The confirmation differs from the account number by one digit, the nickname holds a '#'
        // and the agreement box is unchecked, so one save reports all three problems in a single
        // dialog message.
        click(addActivity, R.id.activity_caf_add_payment_method_button_save_account);
        String problems = simpleDialog(addActivity).getArguments().getString("KEY_ARG_MESSAGE");
        assertTrue(problems.contains("do not match") && problems.contains("nickname can only") && problems.contains("agree"));
        simpleDialog(addActivity).dismiss();

        ((EditText) addActivity.findViewById(R.id.activity_caf_add_payment_method_edit_text_account_number_confirm)).setText("99887766");
        ((EditText) addActivity.findViewById(R.id.activity_caf_add_payment_method_edit_text_account_nickname)).setText("Shop (main)");
        ((CheckBox) addActivity.findViewById(R.id.activity_caf_add_payment_method_checkbox_business_account)).setChecked(true);
        ((CheckBox) addActivity.findViewById(R.id.activity_caf_add_payment_method_checkbox_account_save_agree)).setChecked(true);
        // With matching numbers, a nickname of letters, a space and parentheses, and both boxes
        // checked, the save succeeds and the screen sets RESULT_OK.
        click(addActivity, R.id.activity_caf_add_payment_method_button_save_account);
        assertEquals(Activity.RESULT_OK, shadowOf(addActivity).getResultCode());
        // The new account is second in the server's list, and the business box is stored as the
        // Business category.
        BankAccount added = CafClient.getBankAccounts(mAccount).execute().body().bankAccounts.get(1);
        assertEquals("Business", added.accountCategory);
        // The result intent carries the new account's key under KEY_RESULT_NEW_ACCOUNT_KEY.
        assertEquals(added.accountKey, shadowOf(addActivity).getResultIntent().getStringExtra("KEY_RESULT_NEW_ACCOUNT_KEY"));

        // Passing the add screen's own result intent back makes the methods screen reload; after
        // the wait the list holds two rows.
        shadowOf(methods).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(addActivity).getResultIntent());
        TestSupport.waitForNetwork();
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is the original account; once the confirmation dialog's positive button is
        // pressed, the added account is the server's only and first account.
        row(list, 0).findViewById(R.id.li_caf_payment_method_button_delete).performClick();
        clickDialogButton(simpleDialog(methods), DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitForNetwork();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(added.accountKey, savedBankAccount().accountKey);
    }

    @Test
    public void bankAccountSaveWorksOnAScreenRecreatedMidCall() throws Exception {
        // setup() runs as usual, but the controller is kept so the screen can be recreated.
        ActivityController<CafAddPaymentMethodActivity> add = Robolectric.buildActivity(CafAddPaymentMethodActivity.class,
                CafAddPaymentMethodActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount)).setup();
        ((EditText) add.get().findViewById(R.id.activity_caf_add_payment_method_edit_text_routing_number)).setText("051000017");
        ((EditText) add.get().findViewById(R.id.activity_caf_add_payment_method_edit_text_account_number)).setText("99887766");
        ((EditText) add.get().findViewById(R.id.activity_caf_add_payment_method_edit_text_account_number_confirm)).setText("99887766");
        ((EditText) add.get().findViewById(R.id.activity_caf_add_payment_method_edit_text_account_nickname)).setText("Home");
        ((CheckBox) add.get().findViewById(R.id.activity_caf_add_payment_method_checkbox_account_save_agree)).setChecked(true);
        // No wait follows this click, so the save call is still in flight when the screen is
        // recreated.
        add.get().findViewById(R.id.activity_caf_add_payment_method_button_save_account).performClick();

        // The screen turns while the call is in flight; once it has answered, Save works again.
        add.recreate();
        TestSupport.waitForNetwork();
        // The recreated instance gets a fresh click, and its OK result shows that the save went
        // through on the new screen.
        click(add.get(), R.id.activity_caf_add_payment_method_button_save_account);
        assertEquals(Activity.RESULT_OK, shadowOf(add.get()).getResultCode());
    }

    @Test
    public void scheduledPaymentsAreCancelledAfterConfirming() throws Exception {
        // One one-time and one monthly payment are made straight through CafClient, so the list
        // shows both kinds.
        BankAccount bank = savedBankAccount();
        CafClient.makePayment(mAccount, bank, new BigDecimal("50.00"), new Date()).execute();
        CafClient.makeRecurringPayment(mAccount, bank, new BigDecimal("389.12"), new Date()).execute();
        CafScheduledPaymentsActivity scheduled = start(CafScheduledPaymentsActivity.class,
                CafScheduledPaymentsActivity.newInstanceIntent(RuntimeEnvironment.getApplication(), mAccount));
        // With one payment of each kind the list holds five rows, so rows 1 and 3 are the two
        // payment rows.
        RecyclerView list = scheduled.findViewById(R.id.act_caf_scheduled_payments_recycler_view);
        // Header, payment, header, monthly payment, help text.
        assertEquals(5, list.getAdapter().getItemCount());

        // Cancel on row 1, the one-time payment, then confirm in the dialog.
        row(list, 1).findViewById(R.id.li_caf_scheduled_payment_button_cancel).performClick();
        clickDialogButton(simpleDialog(scheduled), DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitForNetwork();
        assertTrue(CafClient.getPendingPayments(mAccount).execute().body().payments.isEmpty());
        // With the pending payment gone, row 1 becomes the message item, whose view type is its
        // layout id.
        assertEquals(R.layout.list_item_caf_scheduled_payments_message, list.getAdapter().getItemViewType(1));

        // A monthly payment already gone on the server: the cancel fails and the row stays.
        CafClient.cancelPayment(mAccount, CafClient.getActiveRecurringPayments(mAccount).execute().body().recurringPayments.get(0)).execute();
        // The monthly payment was already cancelled through CafClient, so this cancel is refused
        // by the server.
        row(list, 3).findViewById(R.id.li_caf_recurring_payment_button_cancel).performClick();
        clickDialogButton(simpleDialog(scheduled), DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitForNetwork();
        // The failure is shown in a snackbar, read through the Material library's snackbar_text
        // id.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.caf_scheduled_payments_payment_cancel_fail),
                text(scheduled, com.google.android.material.R.id.snackbar_text));
        // The count stays at five because the failed cancel leaves the monthly row in place.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
