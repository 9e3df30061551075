/*
 * A Parcelable holding a level and a ParcelableSparseArray. The parcel constructor reads the int
 * and then the parcelable, and the writing branch writes them in that same order, so the two
 * sequences must stay matched.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelState implements Parcelable {
    public static final Parcelable.Creator<ParcelState> CREATOR = new ParcelableObjectCreator();
    public int level;
    public ParcelableSparseArray target;

    public ParcelState() {
    }

    public ParcelState(Parcel parcel) {
        this.level = parcel.readInt();
        // This class's class loader is passed so the nested parcelable's class can be resolved
        // while reading.
        this.target = (ParcelableSparseArray) parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return (Integer) handle(29237, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        handle(21426, parcel, Integer.valueOf(i));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 629:
                // Zero content flags are reported for this object.
                return 0;
            case 2354:
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                parcel.writeInt(this.level);
                // The nested value is written with flags 0, independent of the flags argument
                // passed to writeToParcel.
                parcel.writeParcelable(this.target, 0);
                return null;
            default:
                return null;
        }
    }
}
