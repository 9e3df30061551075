/*
 * Passes focus changes on to an AnimationHandler: onFocusChange boxes the view and flag into an
 * argument array, and the key-routed handler unpacks them and calls the target's onFocusChanged.
 */
package app.ui;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {

    public final AnimationHandler target;

    public FocusChangeForwarder(AnimationHandler target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.handleFocus(53965, view, hasFocus);
    }

    public Object dispatch(int key, Object ... args) {
        return this.handleFocus(key, args);
    }

    private Object handleFocus(int key, Object ... args) {
        // Only remainder 1517 notifies the target; for any other remainder the focus event is
        // dropped and null is returned.
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1517: {
                View view = (View)args[0];
                boolean bl = (Boolean)args[1];
                this.target.onFocusChanged(view, bl);
                return null;
            }
        }
        return null;
    }
}
