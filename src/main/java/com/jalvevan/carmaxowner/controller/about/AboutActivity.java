/*
 * Shows the About screen: the app version and two API base addresses in text views, an HTML page
 * in a web view, and a tappable attributions label that opens a generated open-source libraries
 * screen. AboutActivity_ViewBinding injects the views into the annotated fields, and a page view
 * is tracked each time the activity resumes.
 */
package com.jalvevan.carmaxowner.controller.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.web.NonLeakingWebView;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.web.WebUtils;
import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

public class AboutActivity extends CarMaxOwnerActivity {
    @BindView(R.id.textAppVersion)
    TextView mAppVersion;

    @BindView(R.id.textAttributions)
    TextView mTextAttributions;

    @BindView(R.id.textApiVersion)
    TextView mApiVersion;

    @BindView(R.id.webView)
    NonLeakingWebView mWebView;

    /**
     * Tapping the attributions text starts a LibsBuilder screen titled with the app name. The
     * string resource fields let the library read library definitions from resources, auto-detect
     * adds libraries it finds in the app, and the two named entries are added explicitly.
     */
    private void initListeners(Context context) {
        mTextAttributions.setOnClickListener(view ->
                new LibsBuilder()
                        .withFields(R.string.class.getFields())
                        .withAutoDetect(true)
                        .withActivityTitle(getResources().getString(R.string.app_name))
                        .withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
                        .withLibraries("GooglePlayServices", "Firebase")
                        .start(context));
    }

    /**
     * Callers start this screen with the returned explicit intent, which carries no extras.
     */
    public static Intent newInstanceIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is the toolbar title, passed through to the base class alongside the
        // layout.
        setContentView(R.layout.activity_about, R.string.about_toolbar_title);

        // WebUtils builds the page address from this relative path.
        mWebView.loadUrl(WebUtils.createShoppersWebPageUrl("app-resources/about-carmax-clear.html"));
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A transparent background lets the activity layout show behind the page content.
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        String appVersion = String.format("%s %s", getResources().getString(R.string.about_app_version), "1.17.4");
        mAppVersion.setText(appVersion);
        // The two addresses are shown on separate lines.
        String apiVersion = String.format("%s\n%s", "https://ownersapi.example/api/", "https://api.example/v1/api/");
        mApiVersion.setText(apiVersion);
        initListeners(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new AnalyticsUtils.TrackPageViewBuilder("About").trackPageView();
    }
}
