package com.jalvevan.carmaxowner.model.car.maxcare;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class MaxCareClient {

	/**
	 * The stock number is sent as the "stocknumber" query parameter of the owners API.
	 */
	public static Call<MaxCare> getMaxCare(long stockNumber) {
		return ApiManager.getService(MaxCareService.class, ApiManager.API_OWNERS).getMaxCare(stockNumber);
	}

	public interface MaxCareService {
		@GET("maxcare")
		Call<MaxCare> getMaxCare(@Query("stocknumber") long stockNumber);
	}
}
