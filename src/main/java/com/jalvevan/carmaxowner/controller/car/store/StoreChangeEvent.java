/*
 * Empty event posted by ChangeStoreActivity after a store detail response and handled by
 * MyStoreModule.onStoreChanged.
 */
package com.jalvevan.carmaxowner.controller.car.store;

public class StoreChangeEvent {
}
