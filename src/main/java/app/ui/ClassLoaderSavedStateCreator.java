/*
 * Creates ParcelableSparseArray objects for the Parcelable framework, reading from a Parcel with
 * or without a ClassLoader, and allocates typed arrays of them. Each public method boxes its
 * arguments and hands dispatch an int id. dispatch reduces that id modulo a value mixed from
 * SeedGenerator.getSeed() and branches on the remainder. Remainders 1 to 3 do the actual work,
 * while 594, 595 and 1360 route back through the typed wrappers.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ParcelableSparseArray. Every entry point goes through dispatch, so each
 * id passed here must reduce to one of the case numbers below.
 */
public class ClassLoaderSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public ParcelableSparseArray readFromParcel(Parcel parcel) {
        return (ParcelableSparseArray) dispatch(138273, parcel);
    }

    public ParcelableSparseArray readFromParcelWithLoader(Parcel parcel, ClassLoader loader) {
        return (ParcelableSparseArray) dispatch(228866, parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(38738, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return dispatch(138867, parcel, classLoader);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public ParcelableSparseArray[] newStateArray(int i) {
        return (ParcelableSparseArray[]) dispatch(119203, Integer.valueOf(i));
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(234992, Integer.valueOf(i));
    }

    // routes an encoded call id to its implementation
    private Object dispatch(int i, Object... args) {
        // The divisor is recomputed on every call from getSeed(), so an id selects the same case
        // only while the seed stays the same.
        int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
        if (caseId == 1) {
            // Reading without a loader passes null as the ClassLoader.
            return new ParcelableSparseArray((Parcel) args[0], null);
        }
        if (caseId == 2) {
            return new ParcelableSparseArray((Parcel) args[0], (ClassLoader) args[1]);
        }
        if (caseId == 3) {
            // The new array holds only null entries, and a negative count throws
            // NegativeArraySizeException.
            return new ParcelableSparseArray[((Integer) args[0]).intValue()];
        }
        switch (caseId) {
            case 594:
                return readFromParcel((Parcel) args[0]);
            case 595:
                return readFromParcelWithLoader((Parcel) args[0], (ClassLoader) args[1]);
            case 1360:
                return newStateArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
