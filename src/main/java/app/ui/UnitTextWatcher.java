package app.ui;

import android.text.Editable;
import android.text.TextUtils;

/** Puts the typed hour into the picker's time (0 when empty). */
public class UnitTextWatcher extends TextWatcherAdapter {
    public final UnitSelectorPanel panel;

    public UnitTextWatcher(UnitSelectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            UnitSelectorPanel.getSettings(panel).setHour(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString()));
        } catch (NumberFormatException ignored) {
        }
    }
}
