/*
 * Static entry points that build Retrofit calls for the vehicle endpoints, each getting a
 * CarService from ApiManager for API_OWNERS. The calls are returned unexecuted, so the caller
 * chooses synchronous or queued execution.
 */
package com.jalvevan.carmaxowner.model.car;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CarClient {

    public static Call<Void> addCar(String vin) {
        return ApiManager.getService(CarService.class, ApiManager.API_OWNERS).addCar(new AddCarBodyParams(vin));
    }

    public static Call<Void> deleteCar(long stockNumber) {
        return ApiManager.getService(CarService.class, ApiManager.API_OWNERS).deleteCar(stockNumber);
    }

    public static Call<CarDetail> getCar(long stockNumber, boolean forceRefresh) {
        return ApiManager.getService(CarService.class, ApiManager.API_OWNERS, forceRefresh).getCar(stockNumber);
    }

    /**
     * Defaults forceRefresh to false; what that flag changes is decided inside
     * ApiManager.getService.
     */
    public static Call<GetCarsResponse> getCars() {
        return getCars(false);
    }

    public static Call<GetCarsResponse> getCars(boolean forceRefresh) {
        return ApiManager.getService(CarService.class, ApiManager.API_OWNERS, forceRefresh).getCars();
    }


    public interface CarService {
        @POST("owners/vehicles")
        Call<Void> addCar(@Body AddCarBodyParams params);

        /**
         * The stock number goes in the query string, not the path, e.g.
         * owners/vehicles?stockNumber=123.
         */
        @DELETE("owners/vehicles")
        Call<Void> deleteCar(@Query("stockNumber") long stockNumber);

        /**
         * Unlike the other endpoints, this path has no owners prefix and it returns a full
         * CarDetail.
         */
        @GET("vehicles/{stockNumber}")
        Call<CarDetail> getCar(@Path("stockNumber") long stockNumber);

        @GET("owners/vehicles")
        Call<GetCarsResponse> getCars();
    }
}
