package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator for IndicatorSavedState: reads it back through its Parcel constructor. */
public class ObjectParcelCreator implements Parcelable.Creator<IndicatorSavedState> {
    @Override
    public IndicatorSavedState createFromParcel(Parcel in) {
        return new IndicatorSavedState(in);
    }

    @Override
    public IndicatorSavedState[] newArray(int size) {
        return new IndicatorSavedState[size];
    }
}
