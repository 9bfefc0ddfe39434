package com.jalvevan.carmaxowner.controller.car.shopper;

/**
 * Marker type the presenter holds; it declares no methods.
 */
public interface InstallShoppersContract$View {
}
