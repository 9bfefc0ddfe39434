package com.jalvevan.carmaxowner.model.car.maxcare;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class MaxCareClient {

	/**
	 * The stock number is sent as the "stocknumber" query parameter of the service selected by
	 * index 1.
	 */
	public static Call<MaxCare> getMaxCare(long stockNumber) {
		return ApiManager.getService(MaxCareService.class, 1).getMaxCare(stockNumber);
	}

	public interface MaxCareService {
		@GET("maxcare")
		Call<MaxCare> getMaxCare(@Query("stocknumber") long stockNumber);
	}
}
