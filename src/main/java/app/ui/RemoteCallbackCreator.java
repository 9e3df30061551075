package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a RemoteCallback back from a parcel. */
public class RemoteCallbackCreator implements Parcelable.Creator<RemoteCallback> {
    @Override
    public RemoteCallback createFromParcel(Parcel in) {
        return new RemoteCallback(in);
    }

    @Override
    public RemoteCallback[] newArray(int size) {
        return new RemoteCallback[size];
    }
}
