package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Saved state of a checkable button: whether it was checked. */
public class CheckableSavedState extends AbsSavedState {
    public boolean checked;

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        checked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }

    public static final Parcelable.Creator<CheckableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<CheckableSavedState>() {
                @Override
                public CheckableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new CheckableSavedState(in, loader);
                }

                @Override
                public CheckableSavedState createFromParcel(Parcel in) {
                    return new CheckableSavedState(in, null);
                }

                @Override
                public CheckableSavedState[] newArray(int size) {
                    return new CheckableSavedState[size];
                }
            };
}
