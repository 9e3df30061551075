/*
 * Touch listener that passes events to a GestureDetector only while the touched view reports
 * itself checked. onTouch sends the view and event through dispatchTouch, which reduces its
 * selector by a key from SeedGenerator.getSeed() and, in its single handled case, returns the
 * detector's verdict or false.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public class CheckableTouchListener implements View.OnTouchListener {

    public final GestureHost listener;
    public final GestureDetector gestureDetector;

    public Object dispatch(int selector, Object... args) {
        return dispatchTouch(selector, args);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // The Boolean is unboxed, so onTouch depends on the selector reaching the handled case; a
        // null result from the default branch would throw NullPointerException.
        return (Boolean) dispatchTouch(94631, view, motionEvent);

    }

    public CheckableTouchListener(GestureHost listener, GestureDetector gestureDetector) {
        this.listener = listener;
        this.gestureDetector = gestureDetector;
    }

    private Object dispatchTouch(int selector, Object... args) {
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1655:
                // The view must implement Checkable; any other view makes the cast below throw
                // ClassCastException.
                View view = (View) args[0];
                MotionEvent motionEvent = (MotionEvent) args[1];
                // Gestures are only handled while the view is checked.
                return ((Checkable) view).isChecked() ? this.gestureDetector.onTouchEvent(motionEvent) : false;
            default:
                return null;
        }
    }
}
