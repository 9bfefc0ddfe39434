/*
 * Builds an unexecuted Retrofit GET to "analytics/visitor" on the shoppers API through ApiManager;
 * the caller runs the returned Call to get a VisitorAnalytics.
 */
package com.jalvevan.carmaxowner.model.analytics;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;

public class VisitorAnalyticsClient {

    public static final String VISITOR = "analytics/visitor";

    public static Call<VisitorAnalytics> getVisitorAnalytics() {
        return ApiManager.getService(VisitorAnalyticsService.class, ApiManager.API_SHOPPERS).getVisitorAnalytics();
    }

    public interface VisitorAnalyticsService {

        @GET(VISITOR)
        Call<VisitorAnalytics> getVisitorAnalytics();
    }
}
