/*
 * Writes a Store into an Android Parcel and rebuilds it field by field, with CREATOR as the entry
 * point the platform uses to unparcel it. The static write and read methods must visit fields in
 * exactly the same order, because a Parcel holds no field names. An IdentityCollection tracks
 * instances seen in one pass, so a Store reached twice is written once and later referenced by its
 * identity number. HyperLink entries are handed to HyperLink$$Parcelable with the same collection.
 */
package com.jalvevan.carmaxowner.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.carmaxowner.model.link.HyperLink;
import com.jalvevan.carmaxowner.model.link.HyperLink$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel Wrapper code for {@link com.jalvevan.carmaxowner.model.store.Store}
 */
public class Store$$Parcelable
        implements Parcelable, ParcelWrapper<com.jalvevan.carmaxowner.model.store.Store>
{

    public static final Parcelable.Creator<Store$$Parcelable> CREATOR = new Parcelable.Creator<Store$$Parcelable>()
    {
        public Store$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts a fresh identity collection, so shared references are resolved
            // only within this one parcel.
            return new Store$$Parcelable(Store$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Store$$Parcelable[] newArray(int size)
        {
            return new Store$$Parcelable[size];
        }
    };
    private com.jalvevan.carmaxowner.model.store.Store store$$0;

    public Store$$Parcelable(com.jalvevan.carmaxowner.model.store.Store store$$2)
    {
        store$$0 = store$$2;
    }

    public static com.jalvevan.carmaxowner.model.store.Store read(Parcel parcel, IdentityCollection identitycollection)
    {
        // The first int is the identity number the writer assigned; if it is already known, the
        // earlier instance is returned instead of reading fields.
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A reserved but unfilled identity means this Store is still being built higher up the
            // call chain, so reading cannot continue.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.jalvevan.carmaxowner.model.store.Store)identitycollection.get(identity);
        }
        // The new instance is registered under a reservation before its fields are read, so nested
        // links that point back to it can find it.
        int reservation = identitycollection.reserve();
        com.jalvevan.carmaxowner.model.store.Store store$$1 = new com.jalvevan.carmaxowner.model.store.Store();
        identitycollection.put(reservation, store$$1);
        store$$1.Subtitle = parcel.readString();
        store$$1.State = parcel.readString();
        store$$1.ZipCode = parcel.readString();
        store$$1.Phone = parcel.readString();
        store$$1.Title = parcel.readString();
        store$$1.Street = parcel.readString();
        // A negative size marks a null list, keeping null apart from empty: write sends -1 for
        // null and 0 for an empty list.
        int size = parcel.readInt();
        ArrayList<HyperLink> arraylist;
        if(size < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList<>(size);
            for(int k = 0; k < size; k++)
            {
                arraylist.add(HyperLink$$Parcelable.read(parcel, identitycollection));
            }

        }
        store$$1.Links = arraylist;
        Double double1;
        // The int flag tells whether a value follows; write sends -1 for a null Latitude,
        // otherwise 1 and then the double, e.g. 1 then 37.5.
        if(parcel.readInt() < 0)
        {
            double1 = null;
        } else
        {
            double1 = Double.valueOf(parcel.readDouble());
        }
        store$$1.Latitude = double1;
        store$$1.Id = parcel.readLong();
        store$$1.City = parcel.readString();
        Double double2;
        if(parcel.readInt() < 0)
        {
            double2 = null;
        } else
        {
            double2 = Double.valueOf(parcel.readDouble());
        }
        store$$1.Longitude = double2;
        store$$1.Distance = parcel.readString();
        // Also registered under the identity number read from the parcel, so later references to
        // that number return this instance.
        identitycollection.put(identity, store$$1);
        return store$$1;
    }

    public static void write(com.jalvevan.carmaxowner.model.store.Store store$$1, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // -1 means this Store has not been written in this pass; otherwise only its identity
        // number is written and the reader returns the earlier instance.
        int key = identitycollection.getKey(store$$1);
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // Field order from here must mirror read exactly; adding or reordering a field in only one
        // method shifts every later value.
        parcel.writeInt(identitycollection.put(store$$1));
        parcel.writeString(store$$1.Subtitle);
        parcel.writeString(store$$1.State);
        parcel.writeString(store$$1.ZipCode);
        parcel.writeString(store$$1.Phone);
        parcel.writeString(store$$1.Title);
        parcel.writeString(store$$1.Street);
        if(store$$1.Links == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(store$$1.Links.size());
            Iterator<HyperLink> iterator = store$$1.Links.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                HyperLink hyperlink = iterator.next();
                HyperLink$$Parcelable.write(hyperlink, parcel, flags, identitycollection);
            } while(true);
        }
        if(store$$1.Latitude == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeDouble(store$$1.Latitude.doubleValue());
        }
        parcel.writeLong(store$$1.Id);
        parcel.writeString(store$$1.City);
        if(store$$1.Longitude == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeDouble(store$$1.Longitude.doubleValue());
        }
        parcel.writeString(store$$1.Distance);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the Store passed to the constructor, or the one rebuilt by createFromParcel.
     */
    public com.jalvevan.carmaxowner.model.store.Store getParcel()
    {
        return store$$0;
    }

    /**
     * Uses a new identity collection per call, matching createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(store$$0, parcel, flags, new IdentityCollection());
    }
}
