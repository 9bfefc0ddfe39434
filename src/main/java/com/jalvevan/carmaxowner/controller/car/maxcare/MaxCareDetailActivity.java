/*
 * Shows a car's MaxCare contract details for a stock number passed in the launching intent.
 * newInstanceIntent packs the stock number into the extras and onCreate reads it back. Each
 * onResume requests the contract again and fills the text views on success. It reveals roadside
 * assistance only when remote config enables it and the contract includes it. On a 401 it sends
 * the user to sign-in. The call-button listeners are reassigned on every resume.
 */
package com.jalvevan.carmaxowner.controller.car.maxcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.phone.PhoneUtils;
import com.jalvevan.carmaxowner.model.car.maxcare.MaxCare;
import com.jalvevan.carmaxowner.model.car.maxcare.MaxCareClient;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.util.analytics.Maxalytics;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Controller: Max Care Details screen.
 */
public class MaxCareDetailActivity extends CarMaxOwnerActivity {

    @BindView(R.id.max_care_contract)
    TextView mMaxCareContract;

    @BindView(R.id.max_care_term)
    TextView mMaxCareTerm;

    @BindView(R.id.max_care_deductible)
    TextView mMaxCareDeductible;

    @BindView(R.id.max_care_admin)
    TextView mMaxCareAdmin;

    @BindView(R.id.maxcare_button_call)
    Button mMaxCareCallButton;

    @BindView(R.id.roadside_assistance_button_call)
    Button mRoadsideAssistanceCallButton;

    @BindView(R.id.roadside_assistance_info)
    LinearLayout mRoadsideAssistanceInfo;

    @BindView(R.id.footer)
    TextView mFooter;

    /**
     * Holds the contract from the latest successful response. It is null until one arrives, and
     * the MaxCare call button checks it before dialing.
     */
    private MaxCare mMaxCare;

    /**
     * Read from the "stockNumber" extra. It is 0 when the extra is absent, and that value is still
     * sent to the request.
     */
    private long mStockNum;

    /**
     * Serves both transport failures and unsuccessful non-401 responses. The latter pass null
     * because they have no throwable. Either way the user sees the generic snackbar.
     */
    private void handleApiError(Throwable throwable) {
        AlertUtils.showSnackbarMessage(mContentContainer, getString(R.string.something_went_wrong_error));
        NetworkUtils.handleApiError(throwable);
    }

    /**
     * The extra key "stockNumber" must match the key onCreate reads, or the stock number falls
     * back to 0.
     */
    public static Intent newInstanceIntent(Context context, long stockNumber) {
        Intent intent = new Intent(context, MaxCareDetailActivity.class);

        // A freshly built Intent has no extras yet, so a new Bundle is made here and then merged
        // in by putExtras.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        extras.putLong("stockNumber", stockNumber);

        intent.putExtras(extras);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStockNum = getIntent().getLongExtra("stockNumber", 0);
        setContentView(R.layout.activity_max_care_details, R.string.maxcare_title);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Surveying
        Maxalytics.view("Car Detail:MaxCare:Detail").track();

        // This runs on every resume. Coming back from the sign-in screen or from a phone call
        // therefore fetches the contract again.
        MaxCareClient.getMaxCare(mStockNum).enqueue(new Callback<MaxCare>() {
            @Override
            public void onFailure(Call<MaxCare> call, Throwable throwable) {
                handleApiError(throwable);
            }

            @Override
            public void onResponse(Call<MaxCare> call, Response<MaxCare> response) {
                // Make sure this activity is still active...
                if (!isActive()) {
                    return;
                }
                // A successful status with a null body does not match 401, so it falls through to
                // the generic error branch.
                if (response.isSuccessful() && response.body() != null) {
                    mMaxCare = response.body();
                    mMaxCareContract.setText(mMaxCare.contractNumber);
                    mMaxCareTerm.setText(mMaxCare.term);
                    mMaxCareDeductible.setText(mMaxCare.deductible);
                    mMaxCareAdmin.setText(mMaxCare.administrator);
                    String callButtonText = getString(R.string.maxcare_call_administrator_format, mMaxCare.administratorPhone);
                    mMaxCareCallButton.setText(callButtonText);

                    // If RoadsideAssistance info is available, display it
                    if (RemoteConfigManager.isRoadsideAssistanceEnabled()) {
                        // The remote flag and the contract must both allow roadside assistance.
                        // Otherwise the section keeps the visibility the layout gave it.
                        if (mMaxCare.hasRoadsideAssistance()) {
                            // surveying
                            Maxalytics.event("has_roadside_assistance").track();

                            String roadsideCallButtonText = getString(R.string.roadside_assistance_call_format,
                                    RemoteConfigManager.getRoadsideAssistancePhoneNumber());
                            mRoadsideAssistanceCallButton.setText(roadsideCallButtonText);
                            mRoadsideAssistanceInfo.setVisibility(View.VISIBLE);
                            // The contains check below stops repeated resumes from appending the
                            // text again. For example, footer "A" with append "X" becomes "A X"
                            // once and then stays that way.
                            String footerAppend = getResources().getString(R.string.roadside_assistance_footer);
                            // If the roadside assistance footer text is not already added, add it
                            if (!mFooter.getText().toString().contains(footerAppend)) {
                                String newFooterText = mFooter.getText() + " " + footerAppend;
                                mFooter.setText(newFooterText);
                            }
                        }
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Handle unauthorized
                    Intent intent = SignInActivity.newInstanceIntent(MaxCareDetailActivity.this, SignInActivity.SignInType.MY_CARMAX);
                    // The request code identifies the sign-in result when it returns to this
                    // activity.
                    startActivityForResult(intent, Constants.REQUEST_CODE_SIGN_IN);
                } else {
                    // Any other status, for example 404 or 500, ends here.
                    handleApiError(null);
                }
            }
        });

        // Listeners are set before the response arrives and are replaced on each resume.
        mMaxCareCallButton.setOnClickListener(v -> {
            // mMaxCare is null until a successful response has arrived; until then the tap does
            // nothing.
            if (mMaxCare != null && PhoneUtils.callPhoneNumber(this, mMaxCare.administratorPhone)) {
                // surveying
                Maxalytics.event("maxcare_phone").track();
            }
        });

        mRoadsideAssistanceCallButton.setOnClickListener(v -> {
            // Dials the remote-config number directly, so this does not depend on mMaxCare.
            // Analytics fire only when callPhoneNumber returns true.
            if (PhoneUtils.callPhoneNumber(this, RemoteConfigManager.getRoadsideAssistancePhoneNumber())) {
                // surveying
                Maxalytics.event("roadside_phone").track();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
