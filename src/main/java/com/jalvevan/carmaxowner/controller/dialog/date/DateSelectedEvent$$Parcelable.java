/*
 * Lets a DateSelectedEvent travel as an Android Parcelable by writing and reading its single date
 * field. write and read share an IdentityCollection so that an instance seen twice in one parcel
 * is stored once as an integer handle and comes back as the same object. CREATOR is what Android
 * calls to rebuild the wrapper from a Parcel.
 */
package com.jalvevan.carmaxowner.controller.dialog.date;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DateSelectedEvent$$Parcelable
    implements Parcelable, ParcelWrapper<DateSelectedEvent>
{

  private DateSelectedEvent dateSelectedEvent$$0;

  public DateSelectedEvent$$Parcelable(DateSelectedEvent event) {
    dateSelectedEvent$$0 = event;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dateSelectedEvent$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an unseen event. On a first sighting the new handle is written, followed
   * by the Date as a Serializable; a repeat writes only the existing handle.
   */
  public static void write(DateSelectedEvent event, Parcel parcel, int flags, IdentityCollection identityMap) {
    int handle = identityMap .getKey(event);
    if (handle != -1) {
      parcel .writeInt(handle);
    } else {
      parcel .writeInt( identityMap .put(event));
      parcel .writeSerializable(event .date);
    }
  }

  @Override
  public DateSelectedEvent getParcel() {
    return dateSelectedEvent$$0;
  }

  public static final Parcelable.Creator<DateSelectedEvent$$Parcelable> CREATOR = new Parcelable.Creator<DateSelectedEvent$$Parcelable>() {

    @Override
    public DateSelectedEvent$$Parcelable[] newArray(int size) {
      return new DateSelectedEvent$$Parcelable[size];
    }

    @Override
    public DateSelectedEvent$$Parcelable createFromParcel(Parcel parcel) {
      return new DateSelectedEvent$$Parcelable(read(parcel, new IdentityCollection()));
    }

  }
  ;

  /**
   * Mirrors write: a known handle returns the stored instance. A handle that is only reserved
   * means the event refers back to itself while it is still being built, which cannot be resolved,
   * so read throws.
   */
  public static DateSelectedEvent read(Parcel parcel, IdentityCollection identityMap) {
    DateSelectedEvent event;
    int handle = parcel .readInt();
    if ( identityMap .containsKey(handle)) {
      if ( identityMap .isReserved(handle)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DateSelectedEvent) identityMap .get(handle));
    }
    // The identity is reserved before the date is read, so a nested reference back to this event
    // reaches the loop check above instead of recursing.
    final int assignedIdentity = identityMap .reserve();
    Date date = ((Date) parcel .readSerializable());
    event = new DateSelectedEvent(date);
    identityMap .put(assignedIdentity, event);
    identityMap .put(handle, event);
    return event;
  }

}
