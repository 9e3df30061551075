package app.ui;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch, so touches do not pass through a panel without a click listener. */
public class DefaultTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
