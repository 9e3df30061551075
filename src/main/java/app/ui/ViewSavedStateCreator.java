/*
 * Recreates ViewSavedState objects from a Parcel for the Parcelable.Creator contract and allocates
 * typed arrays of them. All entry points pass an int id to dispatch. There, remainder 1 reads a
 * state without a ClassLoader, 2 allocates an array, and 594 and 1360 re-enter the typed wrappers.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewSavedStateCreator implements Parcelable.Creator {
    public ViewSavedState readFromParcel(Parcel parcel) {
        return (ViewSavedState) dispatch(236017, parcel);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public ViewSavedState[] newStateArray(int i) {
        return (ViewSavedState[]) dispatch(150194, Integer.valueOf(i));
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(143634, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(206384, Integer.valueOf(i));
    }

    // routes an encoded call id to its implementation
    private Object dispatch(int i, Object... args) {
        int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
        if (caseId == 1) {
            return new ViewSavedState((Parcel) args[0], null);
        }
        if (caseId == 2) {
            // The array starts with null entries, and a negative length throws
            // NegativeArraySizeException.
            return new ViewSavedState[((Integer) args[0]).intValue()];
        }
        switch (caseId) {
            case 594:
                return readFromParcel((Parcel) args[0]);
            case 1360:
                return newStateArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
