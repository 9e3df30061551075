package app.ui;

import android.view.View;

/** Cancels the dialog once its sheet is hidden. */
public class SheetStateCallback extends SheetContent {
    public final SheetDialog2 dialog;

    public SheetStateCallback(SheetDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == STATE_HIDDEN) {
            dialog.cancel();
        }
    }
}
