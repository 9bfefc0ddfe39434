/*
 * Collects a payment amount, a payment date and a bank account for an account, and opens the
 * review screen once all three pass validation. On first creation, the amount field is prefilled
 * with the account's positive total due and an account detail fragment is placed in the container.
 * On resume, if the CAF session is active and no dates are held, the available dates are fetched
 * over the network, parsed and bound to the date spinner. The fetched dates are saved in instance
 * state through a Parceler-wrapped holder, so a recreated screen reuses them.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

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

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountDetailFragment;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.fragment.FragmentUtils;
import com.jalvevan.carmaxowner.controller.input.CurrencyTextWatcher;
import com.jalvevan.carmaxowner.controller.input.InputUtils;
import com.jalvevan.carmaxowner.controller.spinner.SimpleSpinnerAdapter;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.date.DateUtils;
import com.jalvevan.carmaxowner.model.number.NumberUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CafMakePaymentActivity extends CafPaymentActivity {

	/**
	 * Bundle key for the fetched payment dates. onSaveInstanceState writes it, and onCreate reads
	 * it back only when restoring.
	 */
	protected static final String KEY_STATE_AVAILABLE_PAYMENT_DATES = "KEY_STATE_AVAILABLE_PAYMENT_DATES";

	@BindView(R.id.activity_caf_make_payment_viewgroup_fragment_container)
	ViewGroup mFragmentContainerViewGroup;

	@BindView(R.id.activity_caf_make_payment_text_input_layout_payment_amount)
	TextInputLayout mPaymentAmountTextInputLayout;

	@BindView(R.id.activity_caf_make_payment_edit_text_payment_amount)
	EditText mPaymentAmountEditText;

	@BindView(R.id.activity_caf_make_payment_spinner_payment_date)
	Spinner mPaymentDateSpinner;

	@BindView(R.id.activity_caf_make_payment_spinner_payment_method)
	Spinner mPaymentMethodSpinner;

	/**
	 * Null means the dates have not been fetched, and that is what makes onResume issue the
	 * network call. Any list, even an empty one, stops further fetches.
	 */
	private List<Date> mAvailablePaymentDates;

	/**
	 * The account is handed to CafPaymentActivity's intent helper together with this intent.
	 * Nothing else is put in the extras here.
	 */
	public static Intent newInstanceIntent(Context context, CafAccount account) {
		// Create and return intent
		Intent intent = new Intent(context, CafMakePaymentActivity.class);

		// Put extras in intent
		Bundle extras = intent.getExtras();
		if (extras == null)
			extras = new Bundle();
		intent.putExtras(extras);

		CafPaymentActivity.newInstanceIntent(intent, account);

		return intent;
	}

	@OnClick(R.id.activity_caf_make_payment_button_add_new_payment_method)
	protected void onAddNewPaymentMethodClick(View view) {
		openAddPaymentMethodActivityForResult();
	}

	@OnClick(R.id.activity_caf_make_payment_button_continue)
	protected void onContinueClick(View view) {
		// Both validators run before the combined check. One tap can then show both the amount
		// error and the missing date/method dialog, which short-circuiting would prevent.
		boolean isValidAmount = validatePaymentAmount();
		boolean isValidDateAndMethod = validatePaymentDateAndMethod();
		if (isValidAmount && isValidDateAndMethod) {
			BigDecimal paymentAmount = NumberUtils.parseBigDecimal(mPaymentAmountEditText.getText().toString());
			Date paymentDate = (Date) mPaymentDateSpinner.getSelectedItem();
			BankAccount paymentMethod = (BankAccount) mPaymentMethodSpinner.getSelectedItem();
			if (paymentAmount != null && paymentDate != null && paymentMethod != null) {
				startActivity(CafReviewPaymentActivity.newInstanceIntent(this, mCafAccount, paymentMethod, paymentDate, paymentAmount));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caf_make_payment, R.string.caf_activity_make_payment_title);

		ButterKnife.bind(this);

		// Get extras
		getIntent().getExtras();

		// Only a fresh start prefills the amount and adds the fragment. On recreation, the
		// fragment manager restores its fragments, and repeating these steps would replace the
		// restored fragment and the user's typed amount.
		if (savedInstanceState == null) {
			if (mCafAccount != null) {
				BigDecimal totalAmountDue = mCafAccount.totalAmountDue;
				// A zero, negative or missing balance leaves the field empty. For example, 125.50
				// due is formatted as currency and the cursor is moved to the end of the text.
				if (totalAmountDue != null && totalAmountDue.compareTo(BigDecimal.ZERO) > 0) {
					String currencyText = StringFormatUtils.formatCurrency(totalAmountDue);
					mPaymentAmountEditText.setText(currencyText);
					mPaymentAmountEditText.setSelection(mPaymentAmountEditText.length());
				}
			}
			// Left null so that onResume fetches dates for this new screen.
			mAvailablePaymentDates = null;
			CafAccountDetailFragment fragment = CafAccountDetailFragment.newInstance(mCafAccount);
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(mFragmentContainerViewGroup.getId(), fragment, FragmentUtils.getFragmentTag(fragment));
			ft.commit();
		} else {
			// A list saved as null comes back as null. A screen recreated before its fetch
			// finished therefore fetches again on resume.
			DateArrayListParcelable dateArrayListParcelable = Parcels.unwrap(savedInstanceState.getParcelable(KEY_STATE_AVAILABLE_PAYMENT_DATES));
			mAvailablePaymentDates = dateArrayListParcelable != null ? dateArrayListParcelable.getDates() : null;
		}

		// Added after the prefill above, so that initial setText does not pass through the
		// watcher.
		mPaymentAmountEditText.addTextChangedListener(new CurrencyTextWatcher(mPaymentAmountEditText, true));
		// Bound even when no dates are held, so the spinner shows its single prompt entry until
		// the fetch completes.
		bindAvailablePaymentDatesToSpinner(mAvailablePaymentDates);
		bindBankAccountsToSpinner(mBankAccounts, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@OnEditorAction(R.id.activity_caf_make_payment_edit_text_payment_amount)
	protected boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only the Done action is consumed, and other actions return false for default handling.
		// The keyboard stays open while the amount is invalid, so the user can correct it.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			boolean isValidAmount = validatePaymentAmount();
			if (isValidAmount) {
				InputUtils.closeKeyboard(v);
			}
			handled = true;
		}
		return handled;
	}

	@OnFocusChange(R.id.activity_caf_make_payment_edit_text_payment_amount)
	protected void onFocusChange(View v, boolean hasFocus) {
		// Validating on focus loss shows the amount error as soon as the user leaves the field,
		// not only when Continue is tapped.
		if (!hasFocus) {
			validatePaymentAmount();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		new AnalyticsUtils.TrackPageViewBuilder("CAF:Make a Payment").trackPageView();

		// Dates are fetched only while the session is active and none are held. Coming back after
		// a successful fetch or a restore reuses the held list.
		if (CafUtils.isCafSessionActive()) {
			if (mAvailablePaymentDates == null)
				makeGetAvailablePaymentDatesNetworkCall();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The list is wrapped even when it is null. The holder writes -1 for that case, so
		// restoring yields null again.
		outState.putParcelable(KEY_STATE_AVAILABLE_PAYMENT_DATES, Parcels.wrap(new DateArrayListParcelable(mAvailablePaymentDates)));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected Spinner getPaymentMethodSpinner() {
		return mPaymentMethodSpinner;
	}

	/**
	 * Checks run in order: missing, below minimum, above maximum, and the first failure sets its
	 * error. Both limits are inclusive. For example, if the minimum were 5.00, an entry of 3.00
	 * would show the under-minimum message with the formatted minimum. A passing amount clears any
	 * earlier error.
	 */
	protected boolean validatePaymentAmount() {
		BigDecimal paymentAmount = NumberUtils.parseBigDecimal(mPaymentAmountEditText.getText().toString());
		if (paymentAmount == null) {
			String error = getString(R.string.caf_payment_amount_error_missing);
			mPaymentAmountTextInputLayout.setError(error);
			return false;
		} else if (paymentAmount.compareTo(MIN_PAYMENT_AMOUNT) < 0) {
			String error = getString(R.string.caf_payment_amount_error_under_min_FORMAT, StringFormatUtils.formatCurrency(MIN_PAYMENT_AMOUNT));
			mPaymentAmountTextInputLayout.setError(error);
			return false;
		} else if (paymentAmount.compareTo(sMaxPaymentAmount) > 0) {
			String error = getString(R.string.caf_payment_amount_error_over_max_FORMAT, StringFormatUtils.formatCurrency(sMaxPaymentAmount));
			mPaymentAmountTextInputLayout.setError(error);
			return false;
		} else {
			mPaymentAmountTextInputLayout.setError(null);
			return true;
		}
	}

	/**
	 * A null selection counts as nothing chosen; the date spinner's placeholder entry is null. The
	 * dialog gets one prompt line per missing choice, and trim drops the trailing newline, so when
	 * both are missing the message has two lines.
	 */
	protected boolean validatePaymentDateAndMethod() {
		Date paymentDate = (Date) mPaymentDateSpinner.getSelectedItem();
		boolean isAvailablePaymentDateSelected = paymentDate != null;
		BankAccount paymentMethod = (BankAccount) mPaymentMethodSpinner.getSelectedItem();
		boolean isAvailablePaymentMethodSelected = paymentMethod != null;
		boolean isValid = isAvailablePaymentDateSelected && isAvailablePaymentMethodSelected;
		if (!isValid) {
			String title = getString(R.string.dialog_title_error);
			String message = "";
			if (!isAvailablePaymentDateSelected)
				message += getString(R.string.caf_payment_date_prompt) + "\n";
			if (!isAvailablePaymentMethodSelected)
				message += getString(R.string.caf_payment_method_prompt) + "\n";
			message = message.trim();
			String positiveButtonText = getString(R.string.dialog_text_ok);
			SimpleDialogFragment dialog =
					SimpleDialogFragment.newInstance(title, message, positiveButtonText, null, null, null, null, null);
			DialogUtils.showDialogFragment(getSupportFragmentManager(), dialog);
		}
		return isValid;
	}

	private void makeGetAvailablePaymentDatesNetworkCall() {
		Call<List<String>> call = CafClient.getAvailablePaymentDates();
		call.enqueue(new Callback<List<String>>() {
			@Override
			public void onFailure(Call<List<String>> call, Throwable t) {
				Timber.w(t, "getAvailablePaymentDates Failure");
				CafActivity.showErrorDialog(CafMakePaymentActivity.this,
				                            CafMakePaymentActivity.this.getString(R.string.caf_error_response_title),
				                            CafMakePaymentActivity.this.getString(R.string.caf_error_response_message));
			}

			@Override
			public void onResponse(Call<List<String>> call, Response<List<String>> response) {
				// A successful response with a body replaces the held list. Dates that parse to
				// null with the pattern are dropped, so the list can end up shorter than the
				// response, or empty.
				if (response.isSuccessful() && response.body() != null) {
					List<String> readyPaymentDates = response.body();
					if (readyPaymentDates != null) {
						mAvailablePaymentDates = new ArrayList<>();
						for (String dateString : readyPaymentDates) {
							Date date = DateUtils.parseDate(dateString, "yyyy-MM-dd'T'HH:mm:ss");
							if (date != null)
								mAvailablePaymentDates.add(date);
						}
						bindAvailablePaymentDatesToSpinner(mAvailablePaymentDates);
					}
				} else {
					// Errors that handleCafErrorResponse does not handle fall through to the same
					// error dialog used for network failures.
					boolean handled = CafMakePaymentActivity.this.handleCafErrorResponse(response);
					if (!handled) {
						onFailure(call, null);
					}
				}
			}
		});
	}

	private void bindAvailablePaymentDatesToSpinner(List<Date> availablePaymentDates) {
		// A null or empty list is replaced by a one-item list holding null. getItemText shows that
		// item as the choose-a-date prompt, and validation treats it as no date chosen.
		if (availablePaymentDates == null || availablePaymentDates.isEmpty()) {
			availablePaymentDates = new ArrayList<>();
			availablePaymentDates.add(null);
		}
		SimpleSpinnerAdapter<Date> paymentDatesAdapter =
				new SimpleSpinnerAdapter<Date>(this, availablePaymentDates) {
					@Override
					public String getItemText(Date date) {
						return date != null ? StringFormatUtils.formatDate(date) : getContext().getString(R.string.caf_choose_payment_date);
					}
				};
		mPaymentDateSpinner.setAdapter(paymentDatesAdapter);
	}

	/**
	 * Parceler-annotated holder that lets the date list be stored in a Bundle. The reader rebuilds
	 * it through the no-argument constructor.
	 */
	@Parcel
	public static class DateArrayListParcelable {

		protected List<Date> dates;

		public DateArrayListParcelable() {
		}

		public List<Date> getDates() {
			return dates;
		}

		public DateArrayListParcelable(List<Date> dates) {
			this.dates = dates;
		}

	}

}
