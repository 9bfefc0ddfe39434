/*
 * Displays the bundled mini-Miranda HTML page in a web view with an acknowledge button and returns
 * a result to the caller. onCreate sets the layout, binds the views, loads the page and sets up
 * the button. The button saves the seen flag through CafUtils and finishes with RESULT_OK. Back
 * finishes with RESULT_CANCELED without saving the flag. Each resume tracks a page view, and
 * onDestroy removes and destroys the web view.
 */
package com.jalvevan.carmaxowner.controller.caf.segmentation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.web.NonLeakingWebView;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.web.WebUtils;

/**
 * MiniMirandaAlertActivity shows the mini-Miranda alert page, tracks its page view analytics, and
 * records when the user acknowledges it.
 */
public class MiniMirandaAlertActivity extends CafActivity {

    @BindView(R.id.webView) NonLeakingWebView mWebView;
    @BindView(R.id.buttonAcknowledge) Button buttonAcknowledge;

    /**
     * Runs from onResume, so returning to this screen from another app reports the page again.
     */
    private void trackPageViewAnalytics() {
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Mini Miranda")
                .addContextData("e_caf_segment", "Mini Miranda")
                .trackPageView();
    }

    /**
     * No flag is saved here, so only the button marks the alert as seen.
     */
    @Override public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_caf_alert_minimiranda);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        mWebView.loadUrl(WebUtils.createShoppersWebPageUrl("app-resources/caf/mini-miranda.html"));
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        buttonAcknowledge.setOnClickListener(view -> {
            // Saved before setResult and finish, so the acknowledgement is kept even if the caller
            // ignores the result.
            CafUtils.setHasSeenMiniMirandaAlert(true);

            setResult(Activity.RESULT_OK);

            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mWebView is null when binding never ran, and the cleanup is skipped in that case.
        if (mWebView != null) {
            ViewGroup parentView = (ViewGroup) mWebView.getParent();
            if (parentView != null) {
                parentView.removeView(mWebView);
            }

            // Manually clean up the web view
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        trackPageViewAnalytics();
    }
}
