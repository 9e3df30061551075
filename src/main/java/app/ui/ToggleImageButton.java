/*
 * An image button with a checked flag, shown in its drawable state as state_checked, reported to
 * accessibility and carried through saved instance state. Each member forwards a selector to
 * dispatchInternal, whose branches guard the writes. checked changes only while checkable is true
 * and the value differs, and press state reaches the superclass only while pressable is true.
 * Saving wraps the superclass state in a CheckableSavedState that carries the flag. Restoring
 * unwraps it and hands the saved flag to setChecked instead of writing the field.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;

public class ToggleImageButton extends AppCompatImageButton implements Checkable {

    /**
     * Merged into the drawable state while checked; its length is the number of extra slots
     * reserved for that merge.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * Both flags start true, so a new button can be checked and pressed until told otherwise.
     */
    public boolean checkable = true;
    public boolean pressable = true;
    public boolean checked;

    public ToggleImageButton(Context context) {
        this(context, null);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public ToggleImageButton(Context context,
                             AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is installed for every constructor path, because the one- and two-argument
        // constructors chain here.
        ViewCompat.setAccessibilityDelegate(this, new CheckableAccessibilityDelegate(this));
    }

    public boolean getCheckable() {
        return (boolean) dispatchInternal(169265);
    }
    public void setCheckable(boolean checkable) {
        dispatchInternal(128739, checkable);
    }

    public boolean getPressable() {
        return (boolean) dispatchInternal(2386);
    }
    public void setPressable(boolean pressable) {
        dispatchInternal(193108, pressable);
    }

    @Override
    public void toggle() {
        dispatchInternal(135737);
    }

    @Override
    public boolean isChecked() {
        return (boolean) dispatchInternal(132324);
    }
    @Override
    public void setChecked(boolean checked) {
        dispatchInternal(80628, checked);
    }

    @Override
    public void setPressed(boolean pressed) {
        dispatchInternal(159740, pressed);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        return (int[]) dispatchInternal(154969, extraSpace);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        dispatchInternal(116826, state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return (Parcelable) dispatchInternal(121595);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return checkable;
            case 2:
                return pressable;
            case 3: {
                // An accessibility event is sent only when the flag actually changes; checked is
                // left as it is.
                boolean checkable = (boolean) args[0];
                if (this.checkable != checkable) {
                    this.checkable = checkable;
                    sendAccessibilityEvent(0);
                }
                return null;
            }
            case 4: {
                boolean pressable = (boolean) args[0];
                // Stored with no event or state refresh; it affects only later press changes.
                this.pressable = pressable;
                return null;
            }
            case 9: {
                // Reserves room for the checked state before merging; for example, extraSpace 0
                // becomes 1 so state_checked fits.
                int extraSpace = (int) args[0];
                if (checked) {
                    return mergeDrawableStates(super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length), CHECKED_STATE_SET);
                }
                return super.onCreateDrawableState(extraSpace);
            }
            case 10: {
                Parcelable state = (Parcelable) args[0];
                // A Parcelable that is not a CheckableSavedState goes straight to the superclass,
                // and checked stays as it is.
                if (!(state instanceof CheckableSavedState)) {
                    super.onRestoreInstanceState(state);
                    return null;
                }

                CheckableSavedState ss =  (CheckableSavedState) state;
                // The superclass state is restored before the checked flag is reapplied.
                super.onRestoreInstanceState(ss.getSuperState());
                setChecked(ss.checked);
                return null;
            }
            case 11: {
                Parcelable superState = super.onSaveInstanceState();
                CheckableSavedState ss = new CheckableSavedState(superState);
                ss.checked = checked;
                return ss;
            }
            case 12: {
                boolean pressed = (boolean) args[0];
                // When pressable is false the press is dropped entirely, so no pressed drawable
                // state appears.
                if (pressable) {
                    super.setPressed(pressed);
                }
                return null;
            }
            case 1204:
                return checked;
            case 1956: {
                boolean checked = (boolean) args[0];
                // A change is ignored while the button is not checkable or when the value is
                // unchanged; otherwise refreshDrawableState re-runs the drawable-state branch so
                // state_checked is added or removed, and a content-changed event follows.
                if (this.checkable && this.checked != checked) {
                    this.checked = checked;
                    refreshDrawableState();
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                }
                return null;
            }
            case 2233:
                // Inverts through setChecked rather than writing the field, so whatever branch
                // that call reaches decides the guards and notifications.
                setChecked(!checked);
                return null;
        }
        return null;
    }
}
