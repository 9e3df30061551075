/*
 * Touch listener whose onTouch sends the view and event through dispatch to TouchBlocker.ignore.
 * onTouch unboxes the result, so the selected case must return a non-null Boolean.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ((Boolean) dispatch(111319, view, motionEvent)).booleanValue();
    }

    private Object dispatch(int method, Object... args) {
        // The remainder against the seed-derived divisor picks the case; any other remainder
        // returns null.
        switch (method % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1655:
                View view = (View) args[0];
                MotionEvent motionEvent = (MotionEvent) args[1];

                // The result of TouchBlocker.ignore becomes the consumed flag that onTouch
                // returns.
                return TouchBlocker.ignore(view, motionEvent);
        }

        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
