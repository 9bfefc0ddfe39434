/*
 * Lists legal and privacy documents and opens the tapped one in WebViewActivity. onCreate builds
 * items that each hold a title, a page URL and an analytics page name. It hands them to
 * LegalPrivacyRecyclerAdapter with this activity as the click listener. onLegalPrivacyItemClick
 * passes the tapped item's three values on, and each resume records a "Legal" page view.
 */
package com.jalvevan.carmaxowner.controller.legal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.web.WebUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays legal terms for shopping with CarMax.
 */
public class LegalPrivacyActivity extends CarMaxOwnerActivity implements LegalPrivacyRecyclerAdapter.OnItemClickListener {
    /**
     * Set by LegalPrivacyActivity_ViewBinding, which requires the layout to contain this
     * RecyclerView.
     */
    @BindView(R.id.act_legal_privacy_recycler_options)
    RecyclerView mRecyclerView;

    /**
     * The rows appear in the order the items are added here; the adapter is constructed with this
     * list.
     */
    private List<LegalPrivacyItem> mLegalPrivacyItemList;
    /**
     * A new intent has no extras, so an empty Bundle is attached, and the screen takes no
     * arguments.
     */
    public static Intent newInstanceIntent(Context context) {
        Intent intent = new Intent(context, LegalPrivacyActivity.class);
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_legal_privacy, R.string.legal_privacy_toolbar_title);

        getIntent().getExtras();

        // Setup RecyclerView
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Row changes do not alter the list's own size, so RecyclerView can skip measuring itself
        // again.
        mRecyclerView.setHasFixedSize(true);

        // Setup Data
        mLegalPrivacyItemList = new ArrayList<>();
        // Each item pairs a localized title with its URL and analytics name. The first two and the
        // last URLs are absolute, while the third and fourth are paths resolved by
        // WebUtils.createShoppersWebPageUrl.
        mLegalPrivacyItemList.add(new LegalPrivacyItem(getString(R.string.legal_privacy_option_privacy_policy),
                "https://www.autodealer.example/privacy-policy",
                "Legal:Privacy Policy"));

        mLegalPrivacyItemList.add(new LegalPrivacyItem(getString(R.string.legal_privacy_option_terms_of_use),
                "https://www.autodealer.example/terms",
                "Legal:Terms of Use"));

        mLegalPrivacyItemList.add(new LegalPrivacyItem(getString(R.string.legal_privacy_option_online_account_services),
                WebUtils.createShoppersWebPageUrl("app-resources/online-account-agreement-clear.html"),
                "Legal:Online Account Services"));

        mLegalPrivacyItemList.add(new LegalPrivacyItem(getString(R.string.legal_privacy_option_e_sign),
                WebUtils.createShoppersWebPageUrl("app-resources/caf/esign-consent.html"),
                "Legal:e-Sign Consent and Agreement"));

        mLegalPrivacyItemList.add(new LegalPrivacyItem(getString(R.string.legal_privacy_option_google_analytics),
                "https://www.google.com/policies/privacy/partners/",
                "Legal:How Google Uses Data"));

        // Because this activity is the listener, row taps arrive in onLegalPrivacyItemClick.
        mRecyclerView.setAdapter(new LegalPrivacyRecyclerAdapter(mLegalPrivacyItemList, this));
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
        // This runs on every resume, so returning from an opened document records another page
        // view.
        new AnalyticsUtils.TrackPageViewBuilder("Legal")
                .trackPageView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
    public void onLegalPrivacyItemClick(LegalPrivacyItem legalPrivacyItem) {
        // Every item opens with the SHOPPERS API key type, whatever its URL.
        startActivity(WebViewActivity.newInstanceIntent(this,
            legalPrivacyItem.getTitle(),
            legalPrivacyItem.getWebPageUrl(),
            WebViewActivity.ApiKeyType.SHOPPERS, 
            legalPrivacyItem.getAnalyticsPageName()));
    }
}
