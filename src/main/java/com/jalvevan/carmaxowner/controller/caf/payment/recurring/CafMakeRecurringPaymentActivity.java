/*
 * Screen where a recurring payment on a CafAccount is set up: the user enters an amount, picks a
 * date and a bank account, and Continue opens CafReviewRecurringPaymentActivity with those values.
 * The account, the bank accounts, MIN_PAYMENT_AMOUNT and sMaxPaymentAmount come from
 * CafPaymentActivity. onCreate either fills in defaults on a fresh start or restores the chosen
 * date from saved state, then binds the account summary, the date and the spinner. The amount is
 * checked on Done, on losing focus and on Continue, and a new date arrives as a DateSelectedEvent
 * handled in onDateSelected.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.recurring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.payment.CafPaymentActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.dialog.date.DatePickerDialogFragment;
import com.jalvevan.carmaxowner.controller.dialog.date.DateSelectedEvent;
import com.jalvevan.carmaxowner.controller.input.CurrencyTextWatcher;
import com.jalvevan.carmaxowner.controller.input.InputUtils;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.number.NumberUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CafMakeRecurringPaymentActivity extends CafPaymentActivity {
    /**
     * Date shown in the date row and passed to the review screen; it survives recreation through
     * onSaveInstanceState. onPaymentDateClick calls getTime on it, so it must be non-null by then,
     * which onCreate ensures on a fresh start.
     */
    private Date mSelectedPaymentDate;

    @BindView(R.id.act_caf_make_recurring_payment_text_input_layout_payment_amount)
    TextInputLayout mPaymentAmountTextInputLayout;

    @BindView(R.id.act_caf_make_recurring_payment_edit_text_payment_amount)
    EditText mPaymentAmountEditText;

    @BindView(R.id.act_caf_make_recurring_payment_text_payment_date)
    TextView mPaymentDateText;

    @BindView(R.id.act_caf_make_recurring_payment_spinner_payment_method)
    Spinner mPaymentMethodSpinner;

    @BindView(R.id.act_caf_make_recurring_payment_viewgroup_due_date)
    ViewGroup mDueDateViewGroup;

    @BindView(R.id.act_caf_make_recurring_payment_text_due_date_value)
    TextView mDueDateValueText;

    @BindView(R.id.act_caf_make_recurring_payment_viewgroup_amount_due)
    ViewGroup mAmountDueViewGroup;

    @BindView(R.id.act_caf_make_recurring_payment_text_amount_due_value)
    TextView mAmountDueValueText;

    @Override
    protected Spinner getPaymentMethodSpinner() {
        return mPaymentMethodSpinner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_caf_make_recurring_payment, R.string.caf_make_recurring_payment_toolbar_title);
        ButterKnife.bind(this);

        getIntent().getExtras();

        // A fresh start prefills the amount with the total due and picks the due date, or today
        // when the account is past due or has no due date; after recreation only the saved date is
        // read back.
        if (savedInstanceState == null) {
            // Set the payment amount.
            if (mCafAccount != null) {
                BigDecimal totalAmountDue = mCafAccount.totalAmountDue;
                // Only a positive total is prefilled; null, 0.00 or a negative total leaves the
                // field empty.
                if ((totalAmountDue != null) && (totalAmountDue.compareTo(BigDecimal.ZERO) > 0)) {
                    // Pre-populate the payment amount edittext to the total amount due.
                    mPaymentAmountEditText.setText(StringFormatUtils.formatCurrency(totalAmountDue));

                    // Place the cursor at the end of the amount.
                    mPaymentAmountEditText.setSelection(mPaymentAmountEditText.length());
                }
            }

            // Set the selected date to the due date.
            if ((mCafAccount != null) && !mCafAccount.isPastDue)
                mSelectedPaymentDate = mCafAccount.getDueDate();

            // If no date has been set, default the payment date to today.
            if (mSelectedPaymentDate == null)
                mSelectedPaymentDate = new Date();
        } else {
            // Fetch the saved state.
            mSelectedPaymentDate = (Date) savedInstanceState.getSerializable("KEY_STATE_SELECTED_PAYMENT_DATE");
        }

        // Install formatter.
        mPaymentAmountEditText.addTextChangedListener(new CurrencyTextWatcher(mPaymentAmountEditText, true));

        // Binding runs after both branches, so the views show either the default or the restored
        // date.
        bindCafAccountToViews(mCafAccount);
        bindSelectedPaymentDateToViews(mSelectedPaymentDate);
        // Fills the spinner from the bank accounts held by CafPaymentActivity.
        bindBankAccountsToSpinner(mBankAccounts, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Tracked on every resume, so coming back from the review screen counts as another page
        // view.
        super.onResume();

        // Track this page view.
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Recurring Payment")
                .trackPageView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same key that onCreate reads back; Date is Serializable, so it fits in the Bundle as is.
        outState.putSerializable("KEY_STATE_SELECTED_PAYMENT_DATE", mSelectedPaymentDate);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void bindCafAccountToViews(CafAccount account) {
        // The due date is formatted for US Eastern time, unlike the selected payment date, which
        // uses formatDate.
        Date dueDate = account.getDueDate();
        String formattedDueDate = (dueDate != null) ? StringFormatUtils.formatDateUSEastern(dueDate) : null;

        BigDecimal totalAmountDue = account.totalAmountDue;
        // Same positive-only rule as the prefill: an amount due of 0.00 yields null, which hides
        // the amount-due row.
        String formattedAmountDue = ((totalAmountDue != null) && (totalAmountDue.compareTo(BigDecimal.ZERO) > 0)) ?
                StringFormatUtils.formatCurrency(totalAmountDue) : null;

        mDueDateValueText.setText((formattedDueDate != null) ? formattedDueDate : "");
        // A missing value hides the whole row with its label instead of showing an empty value.
        mDueDateViewGroup.setVisibility((formattedDueDate != null) ? View.VISIBLE : View.GONE);

        mAmountDueValueText.setText((formattedAmountDue != null) ? formattedAmountDue : "");
        mAmountDueViewGroup.setVisibility((formattedAmountDue != null) ? View.VISIBLE : View.GONE);
    }

    private void bindSelectedPaymentDateToViews(Date selectedPaymentDate) {
        // Takes the date as given; no null check is done here, so callers pass a set date.
        String formattedPaymentDate = StringFormatUtils.formatDate(selectedPaymentDate);
        mPaymentDateText.setText(formattedPaymentDate);
    }

    /**
     * Builds the launch intent for this screen; the account is added to the extras by
     * CafPaymentActivity.newInstanceIntent, which the base class reads on the other side.
     */
    public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {
        Intent intent = new Intent(context, CafMakeRecurringPaymentActivity.class);

        // Fetch the intent's extras bundle (or create one if it doesn't already exist).
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            bundle = new Bundle();
        intent.putExtras(bundle);

        // Add caf account to the bundle.
        CafPaymentActivity.newInstanceIntent(intent, cafAccount);

        return intent;
    }

    /**
     * Checks parse, then minimum, then maximum; the first failure puts its message on the
     * TextInputLayout and returns false. Both bounds are inclusive: an amount equal to
     * MIN_PAYMENT_AMOUNT or to sMaxPaymentAmount passes, since only compareTo below 0 or above 0
     * fails.
     */
    private boolean validatePaymentAmount() {
        BigDecimal enteredPaymentAmount = NumberUtils.parseBigDecimal(mPaymentAmountEditText.getText().toString());
        // parseBigDecimal yields null for text it cannot read, such as an empty field.
        if (enteredPaymentAmount == null) {
            // The amount entered has an invalid format.
            String errorMessage = getString(R.string.caf_make_payment_amount_invalid);
            mPaymentAmountTextInputLayout.setError(errorMessage);
            return false;
        } else if (enteredPaymentAmount.compareTo(MIN_PAYMENT_AMOUNT) < 0) {
            // The amount entered is less than the min payment amount.
            String errorMessage = getString(R.string.caf_make_payment_amount_below_min_format,
                    StringFormatUtils.formatCurrency(MIN_PAYMENT_AMOUNT));
            mPaymentAmountTextInputLayout.setError(errorMessage);
            return false;
        } else if (enteredPaymentAmount.compareTo(sMaxPaymentAmount) > 0) {
            // The amount entered is more than the max payment amount.
            String errorMessage = getString(R.string.caf_make_payment_amount_above_max_format,
                    StringFormatUtils.formatCurrency(sMaxPaymentAmount));
            mPaymentAmountTextInputLayout.setError(errorMessage);
            return false;
        }

        // We're good!  No error here.
        mPaymentAmountTextInputLayout.setError(null);
        return true;
    }

    /**
     * Only checks that the spinner has a selection; an empty spinner has none, so the error dialog
     * shows.
     */
    private boolean validatePaymentMethod() {
        // Has a payment method been selected?
        if (mPaymentMethodSpinner.getSelectedItem() != null) {
            // Yes.  Validation is good.
            return true;
        } else {
            // No.  Display a dialog with the error.
            StringBuilder stringBuilder = new StringBuilder();
            // The trailing newline is trimmed off again, so the message is just the
            // required-method text.
            String message = stringBuilder.append(getString(R.string.caf_make_payment_method_required))
                    .append("\n")
                    .toString()
                    .trim();
            SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.newInstance(
                    getString(R.string.error_theres_a_slight_problem),
                    message,
                    getString(R.string.dialog_button_ok), null, null, null, null, null);

            // Display the dialog.
            DialogUtils.showDialogFragment(getSupportFragmentManager(), simpleDialogFragment);
            // The dialog is shown and false returned at once; showing it does not wait for the
            // user.
            return false;
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.act_caf_make_recurring_payment_button_add_new_payment_method)
    protected void onAddNewPaymentMethodClick(View view) {
        // Opening the add screen for a result is left to CafPaymentActivity.
        openAddPaymentMethodActivityForResult();
    }

    @SuppressWarnings("unused")
    @OnEditorAction(R.id.act_caf_make_recurring_payment_edit_text_payment_amount)
    protected boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only the Done action is handled here.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE: {
                if (validatePaymentAmount()) {
                    // Input is good.  Kill the keyboard
                    InputUtils.closeKeyboard(v);
                }
                // Done is reported as handled even when the amount is invalid; the keyboard is
                // closed only for a valid amount, so it stays open while the error is shown.
                return true;
            }
        }
        // Any other action is left to the default handling.
        return false;        // Function didn't handle the event.
    }

    @SuppressWarnings("unused")
    @OnFocusChange(R.id.act_caf_make_recurring_payment_edit_text_payment_amount)
    protected void onFocusChange(View view, boolean hasFocus) {
        // Checks when the user leaves the field, so an error shows without waiting for Continue.
        if (!hasFocus) {
            validatePaymentAmount();
        }
    }

    /**
     * Both checks run before they are combined, so one tap can show the amount error and the
     * payment method dialog together. The amount is parsed again from the text, since
     * validatePaymentAmount returns only a flag.
     */
    @OnClick(R.id.act_caf_make_recurring_payment_button_continue)
    protected void onContinueClick(View view) {
        // Validate the payment amount.
        boolean paymentAmountValid = validatePaymentAmount();

        // Validate the payment method.
        boolean paymentMethodValid = validatePaymentMethod();

        // Are both the payment amount and payment method valid?
        if (paymentAmountValid && paymentMethodValid) {
            // Yes.  Fetch the payment amount and kick-off the confirmation page.
            BigDecimal paymentAmount = NumberUtils.parseBigDecimal(mPaymentAmountEditText.getText().toString());
            // The cast relies on the spinner holding BankAccount items.
            BankAccount bankAccount = (BankAccount) mPaymentMethodSpinner.getSelectedItem();

            // Are the values retrieved from the input widgets OK?
            if ((paymentAmount != null) && (mSelectedPaymentDate != null) && (bankAccount != null)) {
                // Yes.  Launch the review payment page.
                Intent reviewRecurringPaymentIntent = CafReviewRecurringPaymentActivity.newInstanceIntent(
                        this, mCafAccount, bankAccount, mSelectedPaymentDate, paymentAmount);
                // This screen is not finished, so going back returns to it with the entered
                // values.
                startActivity(reviewRecurringPaymentIntent);
            }
        }
    }

    /**
     * Runs on the main thread because it updates a view. Any DateSelectedEvent delivered here
     * replaces the chosen date, with no range check in this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(DateSelectedEvent dateSelectedEvent) {
        mSelectedPaymentDate = dateSelectedEvent.date;

        // Display the newly selected date.
        bindSelectedPaymentDateToViews(mSelectedPaymentDate);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.act_caf_make_recurring_payment_viewgroup_payment_date)
    protected void onPaymentDateClick(View view) {
        // The picker's range runs from now to the same moment one year ahead; opened at noon, the
        // bounds are noon today and noon on the same day next year.
        Calendar c = Calendar.getInstance();
        long minDate = c.getTimeInMillis();

        c = Calendar.getInstance();
        // Calendar.add clamps the day when needed, so starting on February 29 gives February 28 of
        // the next year.
        c.add(Calendar.YEAR, 1);
        long maxDate = c.getTimeInMillis();

        // Needs a set date; onCreate gives one on a fresh start and the saved one after
        // recreation.
        long selectedDate = mSelectedPaymentDate.getTime();

        DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(
                R.style.CarMaxTheme_Dialog_Alert_Blue_Light,
                getString(R.string.dialog_button_ok),
                getString(R.string.dialog_button_cancel),
                selectedDate, minDate, maxDate);
        // The chosen date is not read here; onDateSelected updates it when a DateSelectedEvent
        // arrives.
        DialogUtils.showDialogFragment(getSupportFragmentManager(), datePickerDialogFragment);
    }
}
