/*
 * Forwards window-insets callbacks to an InsetsHandler. onApplyInsets packs the view, insets and
 * padding info into an argument array, and a key-routed handler unpacks them for remainder 323.
 * The handler's result comes back as the insets to apply.
 */
package app.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsDispatcher implements InsetsListener {

    public final InsetsHandler listener;

    public InsetsDispatcher(InsetsHandler listener) {
        this.listener = listener;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(
            View view, WindowInsetsCompat insets, ViewPaddingInfo update) {
        return (WindowInsetsCompat) this.handleInsets(
                229187, view, insets, update);
    }

    private Object handleInsets(int key, Object ... args) {
        // For any other remainder the handler returns null, so onApplyInsets hands null insets
        // back to its caller.
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 323:  {
                View view = (View)args[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat)args[1];
                ViewPaddingInfo viewPaddingInfo = (ViewPaddingInfo)args[2];
                return this.listener.applyInsets(view, windowInsetsCompat, viewPaddingInfo);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object ... args) {
        return this.handleInsets(key, args);
    }
}
