/*
 * Opens one URL in an in-app web view titled from the launch intent, adds an ApiKey header chosen
 * by ApiKeyType and tracks a page view each time the screen resumes. newInstanceIntent writes the
 * four extras that onCreate reads back by the same keys. onDestroy tears the web view down.
 */
package com.jalvevan.carmaxowner.controller.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.network.ApiManager;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one web page in the app, sending the API key of the site it belongs to.
 */
public class WebViewActivity extends CarMaxOwnerActivity {

    public enum ApiKeyType { NONE, OWNERS, SHOPPERS }

    private NonLeakingWebView mWebView;

    public static Intent newInstanceIntent(Context context, String title, String url, ApiKeyType apiKeyType, String analyticsPageName) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // The enum travels as a Serializable extra and is cast back from getSerializableExtra in
        // onCreate.
        intent.putExtra("apiKeyType", apiKeyType);
        intent.putExtra("analyticsPageName", analyticsPageName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // An empty title leaves the toolbar's default title in place.
        setContentView(R.layout.activity_web_view, TextUtils.isEmpty(title) ? null : title);

        Map<String, String> headers = new HashMap<>();
        // NONE falls to default and leaves the map empty, so the page loads with no extra header.
        switch ((ApiKeyType) getIntent().getSerializableExtra("apiKeyType")) {
            case OWNERS:
                headers.put("ApiKey", NetworkUtils.getWebApiSecurityToken(ApiManager.API_OWNERS));
                break;
            case SHOPPERS:
                headers.put("ApiKey", NetworkUtils.getWebApiSecurityToken(ApiManager.API_SHOPPERS));
                break;
            default:
                break;
        }

        mWebView = findViewById(R.id.webView);
        // Links followed from the page stay in this screen.
        mWebView.setWebViewClient(new WebViewClient());
        // loadUrl sends these headers with this first request only; pages reached by following
        // links do not carry them.
        mWebView.loadUrl(getIntent().getStringExtra("url"), headers);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen counts another view.
        new AnalyticsUtils.TrackPageViewBuilder(getIntent().getStringExtra("analyticsPageName")).trackPageView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The web view is taken out of the layout before destroy is called, as WebView
            // requires.
            ViewGroup parentView = (ViewGroup) mWebView.getParent();
            if (parentView != null) {
                parentView.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
