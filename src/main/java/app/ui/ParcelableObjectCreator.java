/*
 * Recreates ParcelState objects from a Parcel and makes ParcelState arrays for the Parcelable
 * framework. Each public method passes a call code to dispatchInternal, which switches on the code
 * modulo a value from SeedGenerator; unmatched remainders yield null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableObjectCreator implements Parcelable.Creator {

    @Override

    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchInternal(162706, parcel);
    }

    public ParcelState newFromParcel(Parcel parcel) {
        return (ParcelState) dispatchInternal(212177, parcel);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchInternal(65728, i);
    }

    public ParcelState[] newTypedArray(int i) {
        return (ParcelState[]) dispatchInternal(23842, i);
    }

    // Routes each call code to the matching implementation.
    private Object dispatchInternal(int i, Object... objArr) {
        ParcelState parcelState;
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                // The parcel is handed whole to the ParcelState constructor, which reads from its
                // current position.
                parcelState = new ParcelState((Parcel) objArr[0]);
                return parcelState;
            case 2:
                // Elements of the new array start as null.
                return new ParcelState[((Integer) objArr[0]).intValue()];
            // These cases route back through the typed public methods, which issue their own call
            // codes.
            case 594:
                return newFromParcel((Parcel) objArr[0]);
            case 1360:
                return newTypedArray(((Integer) objArr[0]).intValue());
            default:
                return null;
        }
    }
}
