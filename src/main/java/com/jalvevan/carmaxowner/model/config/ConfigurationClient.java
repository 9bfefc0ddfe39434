/*
 * Builds a Retrofit call for the app's remote configuration at a fixed path; nothing is sent until
 * the caller executes or enqueues it.
 */
package com.jalvevan.carmaxowner.model.config;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;

public class ConfigurationClient {

	public static Call<RemoteConfiguration> getConfiguration() {
		// Uses the shoppers API, unlike the MaxCare client.
		return ApiManager.getService(ConfigurationService.class, ApiManager.API_SHOPPERS).getConfiguration();
	}

	public interface ConfigurationService {
		@GET("configuration/owners-plus-android")
		Call<RemoteConfiguration> getConfiguration();
	}
}
