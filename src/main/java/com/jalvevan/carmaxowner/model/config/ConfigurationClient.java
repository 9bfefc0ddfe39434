package com.jalvevan.carmaxowner.model.config;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;

public class ConfigurationClient {

	public static Call<RemoteConfiguration> getConfiguration() {
		// Uses service index 0, unlike the MaxCare client.
		return ApiManager.getService(ConfigurationService.class, 0).getConfiguration();
	}

	public interface ConfigurationService {
		@GET("configuration/owners-plus-android")
		Call<RemoteConfiguration> getConfiguration();
	}
}
