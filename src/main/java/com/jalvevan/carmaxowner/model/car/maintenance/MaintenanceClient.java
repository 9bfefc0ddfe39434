/*
 * Fetches upcoming maintenance milestones for a stock number from the maintenance/schedules
 * endpoint; the reply maps string keys to lists of MaintenanceMilestone.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@SuppressWarnings("WeakerAccess")
public class MaintenanceClient {

    public interface MaintenanceService {
        @GET("maintenance/schedules")
        Call<Map<String, List<MaintenanceMilestone>>> getMaintenanceSchedule(
                @Query("stocknumber") long stockNumber,
                @Query("minmiles") int minMiles,
                @Query("currentmiles") int currentMiles,
                @Query("take") int take
        );
    }

    /**
     * The single mileage goes out as both minmiles and currentmiles; e.g. mileage 42000 and take 5
     * send minmiles=42000, currentmiles=42000 and take=5 along with the stocknumber.
     */
    public static Call<Map<String, List<MaintenanceMilestone>>> getMaintenanceSchedule(long stockNumber, int mileage, int take){
        return ApiManager.getService(MaintenanceService.class, ApiManager.API_OWNERS).getMaintenanceSchedule(stockNumber, mileage, mileage, take);
    }

}
