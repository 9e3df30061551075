/*
 * Touch listener whose onTouch passes the view and event into a private switch keyed by an
 * operation code reduced modulo a seed-derived value. Its one case returns true, consuming the
 * touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchDelegateListener implements View.OnTouchListener {
    public final TouchHandler delegate;

    public Object dispatch(int op, Object... args) {
        return handleTouch(op, args);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast unboxes the result, so a code that matches no case returns null and this throws
        // NullPointerException.
        return (boolean) handleTouch(85095, v, event);
    }

    public TouchDelegateListener(TouchHandler delegate) {
        this.delegate = delegate;
    }

    private Object handleTouch(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1655: {
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                return true;
            }
        }
        return null;
    }
}
