/*
 * Parcelable creators for two types. StateParcelCreator rebuilds a ListCombinator from a list of
 * Token objects and a strategy number; StateFactoryParcelCreator rebuilds a ForwardToken from one
 * long. Each creator routes createFromParcel, newArray and its typed helpers through a private
 * switch keyed by the remainder of an operation code. Reads must follow the order in which the
 * parcel was written: the list and then the int for the first type, a single long for the second.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Preconditions;

import java.util.ArrayList;

public class StateParcelCreator implements Parcelable.Creator {
    private Object dispatchCall(int i, Object... args) {
        // Uses the same seed-derived divisor as the other switches, with the XOR operands swapped;
        // an unmatched remainder gives null.
        int callId = i % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (callId) {
            case 1:
                Parcel parcel = (Parcel) args[0];
                // Elements are loaded with Token's class loader; Preconditions.checkNotNull below
                // throws NullPointerException when the parcel held a null list.
                ArrayList list = parcel.readArrayList(Token.class.getClassLoader());
                int readInt = parcel.readInt();
                // Only 2 selects allStrategy; 1 and every other value fall back to anyStrategy, so
                // for example 0 and 7 both give anyStrategy.
                Strategy fromOrdinal = readInt == 2 ? ListCombinator.allStrategy() : readInt == 1 ? ListCombinator.anyStrategy() : ListCombinator.anyStrategy();
                return new ListCombinator(Preconditions.checkNotNull(list), fromOrdinal);
            case 2:
                // Creates an array of nulls of the requested length; a negative size throws
                // NegativeArraySizeException.
                return new ListCombinator[((Integer) args[0]).intValue()];
            case 594:
                return readFromParcel((Parcel) args[0]);
            case 1360:
                return newTypedArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchCall(157938, in);
    }

    public ListCombinator[] newTypedArray(int size) {
        return (ListCombinator[]) dispatchCall(166882, Integer.valueOf(size));
    }

    public ListCombinator readFromParcel(Parcel in) {
        return (ListCombinator) dispatchCall(11921, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCall(44272, Integer.valueOf(size));
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}

class StateFactoryParcelCreator implements Parcelable.Creator {

    public Object dispatchCall(int operation, Object... args) {
        return dispatch(operation, args);
    }

    private Object dispatch(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                Parcel parcel = (Parcel) args[0];
                // Exactly one long is read, so the parcel must hold just that long for this
                // object, or later reads on the same parcel go out of alignment.
                result = new ForwardToken(parcel.readLong());
                break;
            case 2:
                result = new ForwardToken[(Integer) args[0]];
                break;
            case 594:
                result = readState((Parcel) args[0]);
                break;
            case 1360:
                result = newStateArray((Integer) args[0]);
                break;
            default:
                break;
        }
        return result;
    }

    public ForwardToken readState(Parcel in) {
        return (ForwardToken) dispatch(116817, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) dispatch(62578, in);
    }

    public ForwardToken[] newStateArray(int size) {
        return (ForwardToken[]) dispatch(76290, size);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(146784, size);
    }
}
