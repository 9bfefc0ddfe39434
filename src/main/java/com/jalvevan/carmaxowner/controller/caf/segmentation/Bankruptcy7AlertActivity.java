/*
 * Shows a bundled HTML notice in a web view with an acknowledge button, then reports the outcome
 * to the calling activity. onCreate inflates the layout, binds the views, loads the page and sets
 * up the button. Acknowledging stores the seen flag through CafUtils and finishes with RESULT_OK.
 * Back finishes with RESULT_CANCELED and leaves the flag unset. A page view is tracked on each
 * resume, and onDestroy detaches and destroys the web view.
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
 * Bankruptcy7AlertActivity shows the bankruptcy alert page, tracks its page view analytics, and
 * records when the user acknowledges it.
 */
public class Bankruptcy7AlertActivity extends CafActivity {

    @BindView(R.id.webView) NonLeakingWebView mWebView;
    @BindView(R.id.buttonAcknowledge) Button buttonAcknowledge;

    /**
     * Called from onResume, so a page view is sent each time the screen returns to the foreground,
     * not only on first display.
     */
    private void trackPageViewAnalytics() {
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Bankruptcy Warning")
                .addContextData("e_caf_segment", "Bankruptcy Warning")
                .trackPageView();
    }

    /**
     * Finishes without setting the seen flag, so the caller can tell a dismissal from an
     * acknowledgement by the result code.
     */
    @Override public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_caf_alert_bankruptcy7);
        // Must come after setContentView, because binding finds the views in the inflated layout;
        // both fields stay null until it runs.
        ButterKnife.bind(this);

        mWebView.loadUrl(WebUtils.createShoppersWebPageUrl("app-resources/caf/chapter-7-bankruptcy.html"));
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        buttonAcknowledge.setOnClickListener(view -> {
            // The flag is stored before finishing, so it is saved whatever the caller does with
            // the result.
            CafUtils.setHasSeenBankruptcyAlert(true);

            setResult(Activity.RESULT_OK);

            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field is still null if onCreate stopped before binding, and then there is nothing to
        // clean up.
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
