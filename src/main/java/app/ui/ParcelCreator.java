/*
 * Rebuilds ParcelItem objects from a Parcel and allocates ParcelItem arrays for Android's
 * Parcelable machinery. The Creator overrides, the typed helpers and invoke all pass a fixed id to
 * dispatch, which chooses a case from the id's remainder by a divisor from
 * SeedGenerator.getSeed().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public ParcelItem readFrom(Parcel parcel) {
        return (ParcelItem) dispatch(90593, parcel);
    }

    public ParcelItem readFrom(Parcel parcel, ClassLoader classLoader) {
        return (ParcelItem) dispatch(236018, parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatch(57810, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return (Object) dispatch(208003, parcel, classLoader);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public ParcelItem[] newTypedArray(int i) {
        return (ParcelItem[]) dispatch(76291, i);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(115792, i);
    }

    private Object dispatch(int i, Object... objArr) {
        // Cases 1 and 2 build the item with or without a class loader, and case 3 allocates the
        // array. Cases 594, 595 and 1360 forward to the typed helpers, which dispatch again with
        // their own ids.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return new ParcelItem((Parcel) objArr[0]);
            case 2:
                return new ParcelItem((Parcel) objArr[0], (ClassLoader) objArr[1]);
            case 3:
                return new ParcelItem[((Integer) objArr[0]).intValue()];
            case 594:
                Parcel parcel = (Parcel) objArr[0];
                return readFrom(parcel);
            case 595:
                return readFrom((Parcel) objArr[0], (ClassLoader) objArr[1]);
            case 1360:
                return newTypedArray((Integer) objArr[0]);
            default:
                return null;
        }
    }
}
