/*
 * Rebuilds ParcelableSparseBooleanArray instances from a Parcel and makes arrays of them. Each
 * public method passes a call code to dispatchInternal, which picks a case from the code modulo a
 * SeedGenerator value and returns null when no case matches.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class SparseFlagsCreator implements Parcelable.Creator {

    public ParcelableSparseBooleanArray newFromParcel(Parcel parcel) {
        return (ParcelableSparseBooleanArray) dispatchInternal(26225, parcel);
    }

    @Override

    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchInternal(53042, parcel);
    }
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public ParcelableSparseBooleanArray[] newTypedArray(int size) {
        return (ParcelableSparseBooleanArray[]) dispatchInternal(143042, Integer.valueOf(size));
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchInternal(196848, Integer.valueOf(size));
    }

    // Routes each call code to the matching implementation.
    private Object dispatchInternal(int i, Object... objArr) {
        int[] iArr;
        boolean[] zArr;
        Parcel parcel;
        int readInt;
        ParcelableSparseBooleanArray parcelableSparseBooleanArray;
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                parcel = (Parcel) objArr[0];
                // The parcel must hold, in order, the entry count, an int array of keys and a
                // boolean array of values; a negative count fails no later than the array
                // allocations.
                readInt = parcel.readInt();
                parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt);
                iArr = new int[readInt];
                zArr = new boolean[readInt];
                // Both arrays are sized from the count, so the stored key and value arrays must
                // have that same length.
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                // The step (i2 & 1) + (i2 | 1) equals i2 + 1, e.g. 2 gives 0 + 3 = 3, so each key
                // is paired with the value at the same index.
                for (int i2 = 0; i2 < readInt; i2 = (i2 & 1) + (i2 | 1)) {
                    parcelableSparseBooleanArray.put(iArr[i2], zArr[i2]);
                }
                return parcelableSparseBooleanArray;
            case 2:
                readInt = ((Integer) objArr[0]).intValue();
                return new ParcelableSparseBooleanArray[readInt];
            // These cases route back through the typed methods, which issue their own call codes.
            case 594:
                return newFromParcel((Parcel) objArr[0]);
            case 1360:
                return newTypedArray((Integer) objArr[0]);
        }
        return null;
    }
}
