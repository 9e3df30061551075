/*
 * Listens for window insets, hands each dispatch to its InsetsHandler and returns that handler's
 * result as the insets to pass on. The callback goes through route, which reduces the op code by a
 * seed-derived modulus; codes with no matching case give null.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsDelegate implements OnApplyWindowInsetsListener {
    public final InsetsHandler owner;

    private Object route(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1446: { // onApplyWindowInsets
                View v = (View) args[0];
                WindowInsetsCompat insets = (WindowInsetsCompat) args[1];
                // The handler gets only the insets; whatever it returns becomes the result of
                // onApplyWindowInsets.
                return owner.onApplyInsets(insets);
            }
            default:
                return null;
        }
    }

    public WindowInsetsDelegate(InsetsHandler owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return (WindowInsetsCompat) route(8598, v, insets);
    }
}
