/*
 * Event object carrying a list of car summaries to whoever receives it.
 */
package com.jalvevan.carmaxowner.event;

import com.jalvevan.carmaxowner.model.car.CarSummary;

import java.util.List;

public class CarListChangedEvent {
	public final List<CarSummary> carList;
	
	public CarListChangedEvent(List<CarSummary> carList) {
		this.carList = carList;
	}
}
