/*
 * Marker event posted on the default EventBus when the CAF session times out.
 */
package com.jalvevan.carmaxowner.controller.caf;

public class CafSessionExpiredEvent {
    public CafSessionExpiredEvent(long timestampMs) {
    }
}
