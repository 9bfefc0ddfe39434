package com.jalvevan.carmaxowner.controller.car.shopper;

/**
 * Reports user actions on the install screen to analytics.
 */
public interface InstallShoppersContract$Tracker {
    void installClicked();
}
