package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator for BadgeState: reads it back through its Parcel constructor. */
public class BadgeStateCreator implements Parcelable.Creator<BadgeState> {
    @Override
    public BadgeState createFromParcel(Parcel in) {
        return new BadgeState(in);
    }

    @Override
    public BadgeState[] newArray(int size) {
        return new BadgeState[size];
    }
}
