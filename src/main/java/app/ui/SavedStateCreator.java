package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of MapSavedState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<MapSavedState> {
    @Override
    public MapSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new MapSavedState(in, loader);
    }

    @Override
    public MapSavedState createFromParcel(Parcel in) {
        return new MapSavedState(in, null);
    }

    @Override
    public MapSavedState[] newArray(int size) {
        return new MapSavedState[size];
    }
}
