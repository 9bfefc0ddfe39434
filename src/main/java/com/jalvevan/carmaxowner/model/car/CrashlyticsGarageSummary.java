/*
 * Plain holder wrapping a list of Car objects.
 */
package com.jalvevan.carmaxowner.model.car;

import java.util.List;

public class CrashlyticsGarageSummary {

    public List<Car> carList;
}
