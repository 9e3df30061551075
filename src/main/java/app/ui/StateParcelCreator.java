package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class StateParcelCreator implements Parcelable.Creator {

    public Object dispatchCall(int operation, Object... args) {
        return dispatch(operation, args);
    }

    private Object dispatch(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xda144913 ^ DispatchKey.value())) {
            case 1:
                Parcel parcel = (Parcel) args[0];
                result = new StateFactory(parcel.readLong(), null);
                break;
            case 2:
                result = new StateFactory[(Integer) args[0]];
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

    public StateFactory readState(Parcel in) {
        return (StateFactory) dispatch(116817, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) dispatch(62578, in);
    }

    public StateFactory[] newStateArray(int size) {
        return (StateFactory[]) dispatch(76290, size);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(146784, size);
    }
}
