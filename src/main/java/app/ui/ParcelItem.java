/*
 * Saved state that carries one int action ID through a Parcel alongside the superclass's state. It
 * is built either from a parent Parcelable plus an AccessibilityAction, whose ID comes from
 * AccessibilityAction.getActionId, or read back from a Parcel. writeToParcel goes through a
 * seed-keyed handler in the same way as OverlayTransitionListener.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class ParcelItem extends AbsSavedState {
    /**
     * Parcelable requires this static CREATOR so the framework can rebuild instances from a
     * Parcel.
     */
    public static final Creator<ParcelItem> CREATOR = new ParcelCreator();

    public final int actionId;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        handle(133474, parcel, Integer.valueOf(i));
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2354:
                Parcel parcel = (Parcel) args[0];
                // The superclass state is written before actionId because the Parcel constructor
                // reads it in that order, super state first and then readInt. Swapping the two
                // would misread both values.
                super.writeToParcel(parcel, ((Integer) args[1]).intValue());
                parcel.writeInt(this.actionId);
                return null;
            // Any other remainder writes nothing and returns null.
            default:
                return null;
        }
    }

    public ParcelItem(Parcel parcel) {
        // Passes no class loader to the two-argument constructor.
        this(parcel, null);
    }

    public ParcelItem(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.actionId = parcel.readInt();
    }

    public ParcelItem(Parcelable parcelable, AccessibilityAction<?> accessibilityAction) {
        super(parcelable);
        this.actionId = AccessibilityAction.getActionId(accessibilityAction);
    }
}
