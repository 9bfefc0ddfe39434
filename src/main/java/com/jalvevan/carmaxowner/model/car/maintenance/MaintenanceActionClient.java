/*
 * Requests a car's manufacturer maintenance schedule: getMaintenanceActions builds the owners-API
 * Retrofit service from ApiManager and returns an unexecuted Call for GET maintenance/schedules,
 * with the VIN sent as the vin query parameter and the reply parsed into MaintenanceActions.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@SuppressWarnings("WeakerAccess")
public class MaintenanceActionClient {

    public static Call<MaintenanceActions> getMaintenanceActions(String vin){
        return ApiManager.getService(MaintenanceActionService.class, ApiManager.API_OWNERS).getMaintenanceActions(vin);
    }

    public interface MaintenanceActionService {
        @GET("maintenance/schedules")
        Call<MaintenanceActions> getMaintenanceActions(@Query("vin") String vin);
    }

}
