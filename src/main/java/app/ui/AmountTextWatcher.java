package app.ui;

import android.text.Editable;
import android.text.TextUtils;

/** Puts the typed minute into the picker's time (0 when empty). */
public class AmountTextWatcher extends TextWatcherAdapter {
    public final UnitSelectorPanel panel;

    public AmountTextWatcher(UnitSelectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            UnitSelectorPanel.getSettings(panel).celsiusValue = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {
        }
    }
}
