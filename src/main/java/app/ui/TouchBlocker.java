package app.ui;

import android.view.MotionEvent;
import android.view.View;

/** Touch handler that swallows touches, so they do not fall through to the views below. */
public final class TouchBlocker {
    private TouchBlocker() {}

    public static boolean ignore(View view, MotionEvent event) {
        return true;
    }
}
