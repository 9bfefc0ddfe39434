/*
 * Holds no state; Parceler rebuilds it with the empty annotated constructor.
 */
package com.jalvevan.carmaxowner.controller.caf;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CloseCafEvent {

    @ParcelConstructor
    public CloseCafEvent() {
    }
}
