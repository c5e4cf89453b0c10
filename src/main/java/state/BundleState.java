/*
 * Saved view state that carries, besides the superclass state, a map from string keys to Bundles.
 * writeToParcel emits the parent state, then an entry count, a string array of keys and a typed
 * array of Bundles; the Parcel constructor reads the same four pieces back in the same order and
 * refills the map. CREATOR sends both creation paths to that constructor, passing a null class
 * loader when none is given.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import app.strings2.StringTable;
import androidx.customview.view.AbsSavedState;

public final class BundleState extends AbsSavedState {

    /**
     * Keys stay unique because SimpleArrayMap replaces an existing value on put, so the written
     * key array holds no duplicates.
     */
    public final SimpleArrayMap<String, Bundle> bundles;

    public BundleState(Parcelable state) {
        super(state);
        bundles = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {

        return new StringBuilder(StringTable.get(15509))
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(StringTable.get(15510))
                .append(bundles)
                .append(StringTable.get(15511))
                .toString();
    }

    /**
     * Writes the entries as a count followed by parallel key and value arrays.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        SimpleArrayMap<String, Bundle> bundles = this.bundles;
        // For example, a map {"a"→b1, "b"→b2} is written as 2, ["a","b"], [b1,b2]; index i in both
        // arrays belongs to one entry.
        int size = bundles.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int index = 0; index < size; index++) {
            keys[index] = bundles.keyAt(index);
            values[index] = bundles.valueAt(index);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public BundleState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Read before the arrays because it sizes both; readStringArray fills the preallocated
        // array, whose length has to match what was written.
        final int size = in.readInt();
        final String[] keys = new String[size];
        in.readStringArray(keys);
        final Bundle[] bundles = new Bundle[size];
        in.readTypedArray(bundles, Bundle.CREATOR);
        this.bundles = new SimpleArrayMap<>(size);
        for (int index = 0; index < size; index += 1) {
            this.bundles.put(keys[index], bundles[index]);
        }
    }

    public static final Parcelable.Creator<BundleState> CREATOR = new Parcelable.ClassLoaderCreator<BundleState>() {
        @Override
        public BundleState createFromParcel(Parcel in) {
            return new BundleState(in, null);
        }

        @Override
        public BundleState createFromParcel(Parcel in, ClassLoader loader) {
            return new BundleState(in, loader);
        }

        @Override
        public BundleState[] newArray(int size) {
            return new BundleState[size];
        }
    };
}
