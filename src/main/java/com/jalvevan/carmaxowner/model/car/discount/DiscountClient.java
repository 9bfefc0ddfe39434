/*
 * Fetches the list of offers: getDiscounts asks ApiManager for a Retrofit DiscountService bound to
 * the owners API and returns an unexecuted Call for GET offers.
 */
package com.jalvevan.carmaxowner.model.car.discount;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

@SuppressWarnings("WeakerAccess")
public class DiscountClient {

    public static Call<List<Discount>> getDiscounts(){
        return ApiManager.getService(DiscountService.class, ApiManager.API_OWNERS).getDiscounts();
    }

    public interface DiscountService {
        @GET("offers")
        Call<List<Discount>> getDiscounts();
    }

}
