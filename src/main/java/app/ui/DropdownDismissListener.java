/*
 * Forwards the dropdown's dismiss callback to the stored DropdownPopup. After reduction modulo the
 * seed-derived key, dispatch code 1495 takes the same path as onDismiss.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

/**
 * Dismiss listener for an {@link AutoCompleteTextView} that dismisses
 * the dropdown popup.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownPopup dropdownHelper;

    public DropdownDismissListener(DropdownPopup dropdownHelper) {
        this.dropdownHelper = dropdownHelper;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Any other reduced code does nothing and returns null.
            case 1495:
                dropdownHelper.dismiss();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onDismiss() {
        dropdownHelper.dismiss();
    }
}
