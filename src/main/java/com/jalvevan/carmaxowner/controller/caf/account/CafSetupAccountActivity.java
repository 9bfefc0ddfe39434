package com.jalvevan.carmaxowner.controller.caf.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.web.WebUtils;

/**
 * "Almost done" screen, shown when the finance account is not linked to the signed-in account or
 * its e-mail is not validated yet. The positive button opens the finance site to finish that;
 * the negative one gives up with RESULT_CANCELED.
 */
public class CafSetupAccountActivity extends CafActivity {

    /**
     * Takes no extras; the outcome reaches the caller only through the result code.
     */
    public static Intent newInstanceIntent(Context context) {
        return new Intent(context, CafSetupAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caf_setup_account, R.string.caf_setup_account_toolbar_title);

        findViewById(R.id.act_caf_setup_account_button_positive).setOnClickListener(v -> {
            new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_CAF_ALMOST_DONE_GO).trackEvent();
            // The setup finishes on the site, outside this screen, so RESULT_OK means the user was
            // sent there, not that the account is linked yet.
            WebUtils.openWebPage(this, RemoteConfigManager.getCafSignInUrl()
                    + String.format(AnalyticsUtils.QUERY_STRING_VALUES_FULL_SITE_CAF_ASSOCIATION, "owners_app"));
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.act_caf_setup_account_button_negative).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked in onResume, so the page view counts again each time the screen comes back to
        // the foreground.
        new AnalyticsUtils.TrackPageViewBuilder(AnalyticsUtils.PAGE_CAF_ALMOST_DONE).trackPageView();
    }
}
