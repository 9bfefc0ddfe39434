/*
 * Exposes store lookups as Retrofit calls built from the MyStoreService interface against the API
 * that ApiManager names API_SHOPPERS. Callers get an unexecuted Call and choose whether to run it
 * synchronously or queue it.
 */
package com.jalvevan.carmaxowner.model.store;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class StoreClient {

    /**
     * Created once when the class is first loaded and shared by every method except getStates.
     */
    static MyStoreService service =
            ApiManager.getService(MyStoreService.class, ApiManager.API_SHOPPERS);


    public static Call<StoreDetails> getStoreDetail(long storeNumber) {
        return service.getStoreDetail(storeNumber);
    }

    public static Call<Stores> getStores(String zipcode, int take, boolean saveableOnly) {
        return service.getStoresByZip(zipcode, take, saveableOnly);
    }

    public static Call<Stores> getStores(double latitude, double longitude, int take, boolean saveableOnly) {
        return service.getStoresByLoc(latitude, longitude, take, saveableOnly);
    }

    /**
     * Requests a new service from ApiManager on each call instead of using the shared field.
     */
    public static Call<States> getStates() {
        return ApiManager.getService(MyStoreService.class, ApiManager.API_SHOPPERS).getStates();
    }

    public static Call<Stores> getStores(String state) {
        return service.getStoresByState(state);
    }


    public interface MyStoreService {

        /**
         * Zip, location and state searches all hit the same path and differ only in the query
         * parameters sent.
         */
        @GET ("stores")
        Call<Stores> getStoresByZip(@Query("zipcode") String zipcode, @Query("take") int take, @Query("saveableonly") boolean saveableOnly);

        @GET ("stores")
        Call<Stores> getStoresByLoc(@Query("lat") double latitude, @Query("long") double longitude, @Query("take") int take, @Query("saveableonly") boolean saveableOnly);

        @GET ("stores/{storenumber}")
        Call<StoreDetails> getStoreDetail(@Path("storenumber") long storeNumber);

        @GET ("stores/states")
        Call<States> getStates();

        @GET("stores")
        Call<Stores> getStoresByState(@Query("state") String state);
    }


}
