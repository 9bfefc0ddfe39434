/*
 * Event carrying one maintenance item; MaintenancePresenter receives it from the EventBus and sets
 * alerts for that item.
 */
package com.jalvevan.carmaxowner.event;

import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;

public class MaintenanceItemChangedEvent {
	public final MaintenanceItem maintenanceItem;
	
	public MaintenanceItemChangedEvent(MaintenanceItem maintenanceItem) {
		this.maintenanceItem = maintenanceItem;
	}
}
