package integrity.service;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the parcels of the binder calls: a parcelable goes as a 0/1 presence flag then
 * its contents, and a reply must be read to its end.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Reads a parcelable written by writeBundle; null when the presence flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Fails when data is left unread after the arguments. */
    public static void enforceDataEnd(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(String.valueOf(remaining));
        }
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
