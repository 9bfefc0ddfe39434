/*
 * Shows the account screen with its own toolbar title, reports a "My Account" page view on every
 * resume, and returns true from hasNavDrawer.
 */
package com.jalvevan.carmaxowner.controller.account;

import android.os.Bundle;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;

public class AccountActivity extends CarMaxOwnerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account, R.string.account_toolbar_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new AnalyticsUtils.TrackPageViewBuilder("My Account").trackPageView();
    }

    @Override
    public boolean hasNavDrawer() {
        return true;
    }
}
