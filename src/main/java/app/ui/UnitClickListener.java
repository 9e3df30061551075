package app.ui;

import android.view.View;

/** Selects the picker field whose chip was clicked (the chip's selection tag). */
public class UnitClickListener implements View.OnClickListener {
    public final UnitSelectorPanel panel;

    public UnitClickListener(UnitSelectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.setActiveSelection((Integer) v.getTag(UnitSelectorViewIds.selectionTag));
    }
}
