package app.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** Applies the period (AM/PM) button checked in the toggle group. */
public class UnitCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final UnitSelectorPanel panel;

    public UnitCheckedListener(UnitSelectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        panel.applySelection(group, checkedId, isChecked);
    }
}
