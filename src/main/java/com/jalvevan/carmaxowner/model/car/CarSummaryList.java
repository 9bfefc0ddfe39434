/*
 * Plain holder for a list of CarSummary entries, with no JSON mapping.
 */
package com.jalvevan.carmaxowner.model.car;

import java.util.List;

public class CarSummaryList {
    public List<CarSummary> summaryList;
}
