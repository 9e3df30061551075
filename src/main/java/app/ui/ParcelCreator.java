package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public ParcelState2 readFrom(Parcel parcel) {
        return (ParcelState2) dispatch(90593, parcel);
    }

    public ParcelState2 readFrom(Parcel parcel, ClassLoader classLoader) {
        return (ParcelState2) dispatch(236018, parcel, classLoader);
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

    public ParcelState2[] newTypedArray(int i) {
        return (ParcelState2[]) dispatch(76291, i);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(115792, i);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return new ParcelState2((Parcel) objArr[0]);
            case 2:
                return new ParcelState2((Parcel) objArr[0], (ClassLoader) objArr[1]);
            case 3:
                return new ParcelState2[((Integer) objArr[0]).intValue()];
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
