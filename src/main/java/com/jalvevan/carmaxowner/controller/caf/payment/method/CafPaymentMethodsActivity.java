/*
 * Lists the bank accounts of a CafAccount, removes them after confirmation, and opens the add
 * screen. Fetched lists flow through makeGetBankAccountsNetworkCall into mBankAccounts and then
 * bindPaymentMethodsToViews. mBankAccounts is saved with the instance, and onResume fetches only
 * when a CAF session is active and no list is held, so recreation does not refetch. The add button
 * starts CafAddPaymentMethodActivity with request code 1, and a RESULT_OK refetches. A row's
 * delete click opens a confirmation dialog that carries a DeletePaymentMethodEvent;
 * onDeletePaymentMethod receives that event on the main thread, issues the delete, and removes the
 * row.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.BankAccounts;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Payment method screen
 */

public class CafPaymentMethodsActivity extends CafActivity implements PaymentMethodRecyclerAdapter.OnItemClickListener {

	@BindView(R.id.act_caf_payment_methods_recycler_view) RecyclerView mRecyclerView;
	@BindView(R.id.act_caf_payment_methods_empty_list_viewgroup) ViewGroup mEmptyListViewGroup;

	/**
	 * Created on the first non-null bind and reused afterwards.
	 */
	private PaymentMethodRecyclerAdapter mPaymentMethodRecyclerAdapter;
	private CafAccount mCafAccount;
	/**
	 * Null means not loaded yet, which is what lets onResume fetch.
	 */
	private BankAccounts mBankAccounts;

	/**
	 * A null argument hides the empty-list view and leaves the recycler as it was. A non-null one
	 * whose list is null or empty shows the empty-list view.
	 */
	private void bindPaymentMethodsToViews(BankAccounts bankAccounts) {

		List<BankAccount> items = null;
		if(bankAccounts != null) {
			items = bankAccounts.bankAccounts;
		}

		if(bankAccounts != null) {
			// The first bind attaches the layout manager and adapter; later binds only swap the
			// items, keeping the same adapter.
			if (mPaymentMethodRecyclerAdapter == null) {
				mPaymentMethodRecyclerAdapter = new PaymentMethodRecyclerAdapter(items, this);
				mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
				mRecyclerView.setAdapter(mPaymentMethodRecyclerAdapter);
			} else {
				mPaymentMethodRecyclerAdapter.setUpdatedItems(items);
			}

			boolean isItemListEmpty = items == null || items.size() == 0;
			mEmptyListViewGroup.setVisibility(isItemListEmpty ? View.VISIBLE : View.GONE);
		} else {
			mEmptyListViewGroup.setVisibility(View.GONE);
		}
	}

	private void makeGetBankAccountsNetworkCall(final CafAccount cafAccount) {

		Call<BankAccounts> call = CafClient.getBankAccounts(cafAccount);
		call.enqueue(new Callback<BankAccounts>() {
			@Override
			public void onResponse(Call<BankAccounts> call, Response<BankAccounts> response) {
				if (response.isSuccessful() && response.body() != null) {
					// Replaces the cached list, so later saves and resumes use the fresh data.
					mBankAccounts = response.body();
					bindPaymentMethodsToViews(mBankAccounts);
				} else if (!handleCafErrorResponse(response)) {
					onFailure(call, null);
				}
			}

			@Override
			public void onFailure(Call<BankAccounts> call, Throwable t) {
				Timber.w(t, "getBankAccounts Failure");
				showErrorDialog(CafPaymentMethodsActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
			}
		});
	}

	/**
	 * Same packing as the add screen's intent: the account is Parcels-wrapped under
	 * "KEY_ARG_CAF_ACCOUNT".
	 */
	public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {

		Intent intent = new Intent(context, CafPaymentMethodsActivity.class);
		Bundle extras = intent.getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		extras.putParcelable("KEY_ARG_CAF_ACCOUNT", Parcels.wrap(cafAccount));
		intent.putExtras(extras);
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request code 1 is the add payment method screen
		if(requestCode == 1) {
			// Cancelled or other results leave the list as it is.
			if(resultCode == RESULT_OK) {
				// We successfully added a new account from the CafAddPaymentMethodActivity,
				// Just refresh the list of payment methods and re-bind them to the view
				makeGetBankAccountsNetworkCall(mCafAccount);
			}
		}
	}

	@OnClick(R.id.act_caf_payment_methods_fab_add_method)
	public void onAddPaymentFabClick(View button) {
		Intent addPaymentMethodIntent = CafAddPaymentMethodActivity.newInstanceIntent(button.getContext(), mCafAccount);
		// Request code 1 must match the check in onActivityResult for the refresh to happen.
		startActivityForResult(addPaymentMethodIntent, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caf_payment_methods, R.string.caf_payment_methods_toolbar_title);
		ButterKnife.bind(this);

		Bundle extras = getIntent().getExtras();
		if(extras == null) {
			mCafAccount = null;
		} else {
			mCafAccount = Parcels.unwrap(extras.getParcelable("KEY_ARG_CAF_ACCOUNT"));
		}

		if(savedInstanceState == null) {
			mBankAccounts = null;
		} else {
			// Restores the list saved in onSaveInstanceState, which keeps onResume from fetching
			// again.
			mBankAccounts = Parcels.unwrap(savedInstanceState.getParcelable("KEY_STATE_BANK_ACCOUNTS"));
		}

		// With no list yet, the empty-list view stays hidden until the fetch completes.
		bindPaymentMethodsToViews(mBankAccounts);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * The event is passed as the dialog's positive-button argument; no delete starts until
	 * onDeletePaymentMethod receives it.
	 */
	@Override
	public void onPaymentMethodDeleteClick(BankAccount bankAccount) {

		String title = getString(R.string.caf_payment_methods_delete_method_dialog_title);
		String positiveButtonText = getString(R.string.caf_payment_methods_delete_method_dialog_button_positive);
		DeletePaymentMethodEvent deletePaymentMethodEvent = new DeletePaymentMethodEvent(bankAccount);
		String negativeButtonText = getString(R.string.caf_payment_methods_delete_method_dialog_button_negative);
		SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.newInstance(title,
																							null,
																							positiveButtonText,
																							deletePaymentMethodEvent,
																							null,
																							null,
																							negativeButtonText,
																							null);
		DialogUtils.showDialogFragment(getSupportFragmentManager(), simpleDialogFragment);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDeletePaymentMethod(DeletePaymentMethodEvent deletePaymentMethodEvent) {

		final BankAccount bankAccount = deletePaymentMethodEvent.bankAccount;

		// Without an account there is nothing to call against, so the delete is silently dropped.
		if(mCafAccount == null) {
			return;
		}

		Call<Void> call = CafClient.deleteBankAccount(mCafAccount, bankAccount);

		call.enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				if(response.isSuccessful()) {
					new AnalyticsUtils.TrackEventBuilder("delete_payment_method").trackEvent();
					// Removes the row locally instead of refetching, then shows the empty-list
					// view if that was the last row.
					mPaymentMethodRecyclerAdapter.removeItem(bankAccount);
					mEmptyListViewGroup.setVisibility(mPaymentMethodRecyclerAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

					String message = getString(R.string.caf_payment_methods_delete_success);
					AlertUtils.showSnackbarMessage(mRecyclerView, message);
				} else {
					// Any non-2xx reply is reported as a failed delete; unlike the fetch,
					// handleCafErrorResponse is not consulted.
					onFailure(call, null);
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				String message = getString(R.string.caf_payment_methods_delete_failure);
				AlertUtils.showSnackbarMessage(mRecyclerView, message);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		new AnalyticsUtils.TrackPageViewBuilder("CAF:Payment Method").trackPageView();

		// Skips the fetch when the CAF session is inactive or a list is already held, such as
		// after a restore.
		if(CafUtils.isCafSessionActive() && mBankAccounts == null) {
			makeGetBankAccountsNetworkCall(mCafAccount);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written under the key onCreate reads back, so a recreated screen rebinds without a
		// network call.
		outState.putParcelable("KEY_STATE_BANK_ACCOUNTS", Parcels.wrap(mBankAccounts));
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
