/*
 * Contract the detail view uses to fill, save or complete a maintenance form.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;

public interface MaintenanceForm {
    void setData(MaintenanceItem maintenance);
    void save();
    void markComplete();
}
