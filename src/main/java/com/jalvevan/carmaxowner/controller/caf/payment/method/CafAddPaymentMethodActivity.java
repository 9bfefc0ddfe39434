/*
 * Collects a bank account for a CafAccount, checks it on the device, and sends it through
 * CafClient.addBankAccount. The caller builds the launch intent with newInstanceIntent, and
 * onCreate unwraps the account from it. A save click closes the keyboard and runs
 * validatePaymentMethodFields. Invalid input shows one dialog that lists every problem. Valid,
 * trimmed values go to makeAddBankAccountNetworkCall. A response with a non-empty accountKey
 * returns RESULT_OK with that key and finishes the screen. mIsMakingAddPaymentMethodCall is set
 * before the call is queued and cleared in both callbacks, so a second save click while a call is
 * pending is ignored.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.input.InputUtils;
import com.jalvevan.carmaxowner.controller.spinner.SimpleSpinnerAdapter;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CafAddPaymentMethodActivity extends CafActivity {

	/**
	 * Swapped between the business and personal check drawables whenever the business-account
	 * checkbox changes.
	 */
	@BindView(R.id.activity_caf_add_payment_method_image_check) ImageView mCheckImage;
	@BindView(R.id.activity_caf_add_payment_method_checkbox_business_account) CheckBox mBusinessAccountCheckBox;
	@BindView(R.id.activity_caf_add_payment_method_edit_text_routing_number) EditText mRoutingNumberEditText;
	@BindView(R.id.activity_caf_add_payment_method_edit_text_account_number) EditText mAccountNumberEditText;
	@BindView(R.id.activity_caf_add_payment_method_edit_text_account_number_confirm) EditText mAccountNumberConfirmEditText;
	@BindView(R.id.activity_caf_add_payment_method_spinner_account_type) Spinner mAccountTypeSpinner;
	@BindView(R.id.activity_caf_add_payment_method_edit_text_account_nickname) EditText mAccountNicknameEditText;
	@BindView(R.id.activity_caf_add_payment_method_checkbox_account_save_agree) CheckBox mAccountSaveAgreeCheckBox;

	/**
	 * Guards against submitting the add call twice; it is saved in onSaveInstanceState but not
	 * restored in onCreate.
	 */
	private boolean mIsMakingAddPaymentMethodCall;

	/**
	 * Taken from the launch intent in onCreate; stays null when the intent carries no extras, and
	 * is passed as is to the add call.
	 */
	private CafAccount mCafAccount;

	/**
	 * Offers checking first, then savings. The selected entry's resource text itself is later read
	 * back with getSelectedItem and sent as accountType, so changing these strings changes what is
	 * submitted.
	 */
	private void bindAccountTypesToSpinner() {
		List<String> accountTypeList = new ArrayList<>();
		accountTypeList.add(getString(R.string.caf_add_payment_method_account_type_checking));
		accountTypeList.add(getString(R.string.caf_add_payment_method_account_type_savings));

		SimpleSpinnerAdapter<String> simpleSpinnerAdapter = new SimpleSpinnerAdapter<String>(this, accountTypeList) {

			@Override
			public String getItemText(String item) {
				// Guards the adapter against a null entry by showing it as empty text.
				return item == null ? "" : item;
			}
		};

		mAccountTypeSpinner.setAdapter(simpleSpinnerAdapter);
	}

	private void makeAddBankAccountNetworkCall(final CafAccount cafAccount, final String routingNumber, final String accountNumber,
												final String nickname, final String accountType, final String customerType) {

		if(mIsMakingAddPaymentMethodCall) {
			// Already attempting to make the add payment method network call, don't submit another one.
			return;
		}

		// Set before enqueue so a click that lands while this call is pending returns early above;
		// both callbacks clear it again.
		mIsMakingAddPaymentMethodCall = true;
		Call<BankAccount> call = CafClient.addBankAccount(cafAccount, routingNumber, accountNumber, nickname, accountType, customerType);

		call.enqueue(new Callback<BankAccount>() {
			@Override
			public void onResponse(Call<BankAccount> call, Response<BankAccount> response) {
				// Success needs a 2xx status and a body; anything else is offered to
				// handleCafErrorResponse first.
				if (response.isSuccessful() && response.body() != null) {
					BankAccount bankAccount = response.body();
					// A 2xx whose body has a null or empty accountKey is not a success here and
					// falls through to the generic failure path.
					if (bankAccount != null && !TextUtils.isEmpty(bankAccount.accountKey)) {
						// Payment added successfully.
						new AnalyticsUtils.TrackEventBuilder("add_new_payment")
								.addContextData("payment_type_added", accountType)
								.trackEvent();

						Intent data = new Intent();
						// The new account's key goes back to the caller under
						// "KEY_RESULT_NEW_ACCOUNT_KEY" alongside RESULT_OK.
						data.putExtra("KEY_RESULT_NEW_ACCOUNT_KEY", bankAccount.accountKey);

						setResult(RESULT_OK, data);
						finish();
					} else {
						// Sometimes the response is successful but returns no data
						onFailure(call, null);
					}
				} else if (!handleCafErrorResponse(response)) {
					onFailure(call, null);
				}
				// Runs on every response path, including after onFailure (which already cleared
				// it) and after finish(), so a later save on a retained instance is not blocked.
				mIsMakingAddPaymentMethodCall = false;
			}

			@Override
			public void onFailure(Call<BankAccount> call, Throwable t) {
				mIsMakingAddPaymentMethodCall = false;
				Timber.w(t, "addBankAccount Failure");
				// Same dialog for network failures and for unhandled or empty responses; on the
				// latter paths the throwable logged above is null.
				showErrorDialog(CafAddPaymentMethodActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
			}
		});
	}

	/**
	 * The null check covers an intent with no extras yet. The account is wrapped with Parcels
	 * under "KEY_ARG_CAF_ACCOUNT", the key onCreate reads back.
	 */
	public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {

		Intent intent = new Intent(context, CafAddPaymentMethodActivity.class);
		Bundle extras = intent.getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		extras.putParcelable("KEY_ARG_CAF_ACCOUNT", Parcels.wrap(cafAccount));
		intent.putExtras(extras);
		return intent;
	}

	/**
	 * Returns true only when all six checks pass. Otherwise it gathers a message for each failed
	 * check into one dialog rather than stopping at the first, and returns false.
	 */
	private boolean validatePaymentMethodFields() {

		boolean hasRoutingNumber = false;
		boolean hasAccountNumber = false;
		boolean hasConfirmAccountNumber = false;
		boolean hasAccountNickname = false;

		boolean isAccountNicknameFormatValid = false;

		boolean hasCheckedSaveAgree = false;

		// Check to see if we have all required fields
		String routingNumber = mRoutingNumberEditText.getText().toString().trim();
		if (!TextUtils.isEmpty(routingNumber)) {
			hasRoutingNumber = true;
		}

		String accountNumber = mAccountNumberEditText.getText().toString().trim();
		if (!TextUtils.isEmpty(accountNumber)) {
			hasAccountNumber = true;
		}

		String accountNumberConfirm = mAccountNumberConfirmEditText.getText().toString().trim();
		// A match is only credited when the account number is non-empty, so two empty fields
		// report the empty-number message and not a mismatch.
		if (hasAccountNumber && accountNumber.equals(accountNumberConfirm)) {
			hasConfirmAccountNumber = true;
		}

		String accountNickname = mAccountNicknameEditText.getText().toString().trim();
		if (!TextUtils.isEmpty(accountNickname)) {
			hasAccountNickname = true;

			// Allows letters, digits, hyphen, period, comma, parentheses and space: "Main (2)"
			// passes, while "Joe's" fails on the apostrophe and gets the bad-nickname message.
			if(hasAccountNickname && accountNickname.matches("[-a-zA-Z0-9.,() ]+")) {
				isAccountNicknameFormatValid = true;
			}
		}

		hasCheckedSaveAgree = mAccountSaveAgreeCheckBox.isChecked();

		if (hasRoutingNumber
				&& hasAccountNumber
				&& hasConfirmAccountNumber
				&& hasAccountNickname
				&& isAccountNicknameFormatValid
				&& hasCheckedSaveAgree) {
			// All fields valid
			return true;
		} else {
			// Fields not valid, show a dialog with the appropriate errors
			String dialogTitleText = getString(R.string.error_theres_a_slight_problem);
			// Each message is followed by a blank line. For example, a missing routing number plus
			// an unchecked agreement gives two paragraphs, and the final trim drops the trailing
			// break.
			StringBuilder dialogMessageText = new StringBuilder();

			if (!hasRoutingNumber) {
				dialogMessageText.append(getString(R.string.caf_add_payment_method_empty_routing_number));
				dialogMessageText.append("\n\n");
			}

			if (!hasAccountNumber) {
				dialogMessageText.append(getString(R.string.caf_add_payment_method_empty_account_number));
				dialogMessageText.append("\n\n");
			} else if (!hasConfirmAccountNumber) {
				dialogMessageText.append(getString(R.string.caf_add_payment_method_accounts_do_not_match));
				dialogMessageText.append("\n\n");
			}

			if (!hasAccountNickname) {
				dialogMessageText.append(getString(R.string.caf_add_payment_method_empty_nickname));
				dialogMessageText.append("\n\n");
			} else if(!isAccountNicknameFormatValid) {
				dialogMessageText.append(getString(R.string.caf_add_payment_method_bad_nickname));
				dialogMessageText.append("\n\n");
			}

			if (!hasCheckedSaveAgree){
				dialogMessageText.append(getString(R.string.caf_add_payment_method_save_account_agreement_not_checked));
				dialogMessageText.append("\n\n");
			}

			// A one-button dialog: only the OK text is supplied and every other option is null.
			SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.newInstance(dialogTitleText,
																						dialogMessageText.toString().trim(),
																						getString(R.string.dialog_button_ok),
																						null,
																						null,
																						null,
																						null,
																						null);

			DialogUtils.showDialogFragment(getSupportFragmentManager(), simpleDialogFragment);

			return false;
		}
	}

	@OnCheckedChanged(R.id.activity_caf_add_payment_method_checkbox_business_account)
	protected void onBusinessAccountCheckedChanged(CompoundButton checkbox, boolean isChecked) {
		// Purely visual; customerType is read from the checkbox itself at save time, not from this
		// image.
		mCheckImage.setImageResource(isChecked ? R.drawable.ic_check_business : R.drawable.ic_check_personal);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caf_add_payment_method, R.string.caf_add_payment_method_toolbar_title);
		ButterKnife.bind(this);

		Bundle extras = getIntent().getExtras();
		if(extras == null) {
			mCafAccount = null;
		} else {
			// Unwraps the account packed by newInstanceIntent.
			mCafAccount = Parcels.unwrap(extras.getParcelable("KEY_ARG_CAF_ACCOUNT"));
		}

		if(savedInstanceState == null) {
			mIsMakingAddPaymentMethodCall = false;
		} else {
			// A call still in flight answers the instance that made it, which alone clears its flag,
			// so a recreated screen starts with the flag clear.
			mIsMakingAddPaymentMethodCall = false;
		}

		// Fills the spinner on every creation, because the adapter is not kept across recreation.
		bindAccountTypesToSpinner();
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
		super.onResume();
		// Records a page view on every resume, including returns from dialogs or other screens.
		new AnalyticsUtils.TrackPageViewBuilder("CAF:Add New Payment Method").trackPageView();
	}

	@OnClick(R.id.activity_caf_add_payment_method_button_save_account)
	protected void onSaveButtonClick(View button) {

		// Hides the keyboard first, so it does not sit over the validation dialog.
		InputUtils.closeKeyboard(this);

		if(validatePaymentMethodFields()) {
			// Re-reads the fields with the same trim used in validation, so the submitted values
			// are exactly the checked ones.
			String routingNumber = mRoutingNumberEditText.getText().toString().trim();
			String accountNumber = mAccountNumberEditText.getText().toString().trim();
			String accountNickname = mAccountNicknameEditText.getText().toString().trim();
			// The cast holds because the spinner's adapter contains only Strings.
			String accountType = (String)mAccountTypeSpinner.getSelectedItem();
			// The business checkbox maps to "Business", otherwise "Consumer".
			String customerType = mBusinessAccountCheckBox.isChecked() ? "Business" : "Consumer";

			makeAddBankAccountNetworkCall(mCafAccount, routingNumber, accountNumber, accountNickname, accountType, customerType);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under this key, but onCreate does not read it back.
		outState.putBoolean("KEY_STATE_IS_MAKING_ADD_PAYMENT_METHOD_CALL", mIsMakingAddPaymentMethodCall);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
