package com.jalvevan.carmaxowner.controller.car.shopper;

/**
 * The view and the tracker of the install-the-shopping-app screen.
 */
public interface InstallShoppersContract {

    /**
     * Marker type the presenter holds; it declares no methods.
     */
    interface View {
    }

    /**
     * Reports user actions on the install screen to analytics.
     */
    interface Tracker {
        void installClicked();
    }
}
