/*
 * Carries the date chosen in the date picker; the Parcel annotations let it be parcelled through
 * its constructor.
 */
package com.jalvevan.carmaxowner.controller.dialog.date;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class DateSelectedEvent {
    public final Date date;

    @ParcelConstructor
    public DateSelectedEvent(Date date) {
        this.date = date;
    }
}
