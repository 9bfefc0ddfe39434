/*
 * Carries one phone number in a final field; Parceler rebuilds it through the annotated
 * constructor.
 */
package com.jalvevan.carmaxowner.controller.caf;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CallCafEvent {

    public final String phoneNumber;

    @ParcelConstructor
    public CallCafEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
