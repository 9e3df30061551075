package app.ui;

import android.view.View;

/** Told when a sheet changes state (5: hidden) and while it slides. */
public abstract class SheetContent {
    public static final int STATE_HIDDEN = 5;

    public abstract void onStateChanged(View sheet, int newState);

    public void onSlide(View sheet, float slideOffset) {
    }
}
