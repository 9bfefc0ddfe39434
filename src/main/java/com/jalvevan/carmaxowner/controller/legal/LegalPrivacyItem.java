/*
 * Immutable holder for one legal document row: the title shown in the list, the URL
 * WebViewActivity loads on tap, and the page name passed for analytics.
 */
package com.jalvevan.carmaxowner.controller.legal;

/**
 * Provides properties for a legal privacy item.
 */
public class LegalPrivacyItem {
    private String title;
    private String webPageUrl;
    private String analyticsPageName;

    public LegalPrivacyItem(String title, String webPageUrl, String analyticsPageName) {
        this.title = title;
        this.webPageUrl = webPageUrl;
        this.analyticsPageName = analyticsPageName;
    }

    public String getTitle() {
        return title;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public String getAnalyticsPageName() {
        return analyticsPageName;
    }
}
