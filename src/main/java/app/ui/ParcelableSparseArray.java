/*
 * SparseArray of Parcelables that writes itself to a Parcel and reads itself back through a
 * constructor. The format is the entry count, then an array of all keys, then an array of all
 * values in the same order, so index i of both arrays forms one entry.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * A parcelable version of {@link SparseArray}.
 */
public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Creator<ParcelableSparseArray> CREATOR = new ClassLoaderSavedStateCreator();

    public ParcelableSparseArray() { }

    /**
     * Must read the fields in the order writeToParcel writes them.
     */
    public ParcelableSparseArray(Parcel source, ClassLoader loader) {
        final int size = source.readInt();

        // readIntArray requires an array of exactly the written length, which the count read first
        // provides.
        final int[] keys = new int[size];
        source.readIntArray(keys);
        final Parcelable[] values = source.readParcelableArray(loader);
        // A count of 0 yields an empty array.
        for (int i = 0; i < size; ++i) {
            put(keys[i], values[i]);
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 629:
                return describeContents();
            case 2354:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // keyAt walks keys in ascending order, so keys {3, 7} with values {a, b} are written as 2,
        // [3, 7], [a, b].
        final int size = size();
        final int[] keys = new int[size];
        final Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }

        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

}
