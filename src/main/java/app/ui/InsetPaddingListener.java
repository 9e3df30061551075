/*
 * Applies the system-bar top inset to a view as it arrives. On each inset dispatch it may grow the
 * view's height by the inset and shifts its top padding by the inset. The view, base padding and
 * extra height are fixed at construction.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetPaddingListener implements OnApplyWindowInsetsListener {
    public final LayoutOwner owner;
    public final int extraHeight;
    public final View view;
    public final int basePaddingTop;

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return (WindowInsetsCompat) dispatch(63430, v, insets);
    }

    public InsetPaddingListener(LayoutOwner owner, int extraHeight, View view, int padding) {
        this.owner = owner;
        this.extraHeight = extraHeight;
        this.view = view;
        this.basePaddingTop = padding;
    }

    // Routes each call key to its implementation.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 1446:
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) objArr[1];
                int top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                // A negative extraHeight turns off resizing, so only the padding changes;
                // otherwise a 63 px inset with extraHeight 56 gives a height of 119.
                if (extraHeight >= 0) {
                    view.getLayoutParams().height = top + extraHeight;
                    // The params object is passed back in so that the changed height triggers a
                    // new layout.
                    view.setLayoutParams(view.getLayoutParams());
                }
                // Padding is rebuilt from basePaddingTop rather than from the current padding, so
                // repeated inset dispatches never stack (base 8, inset 63 always gives 71).
                this.view.setPadding(this.view.getPaddingLeft(), this.basePaddingTop + top, this.view.getPaddingRight(), this.view.getPaddingBottom());
                // The insets are returned unchanged rather than consumed.
                return windowInsets;
            default:
                return null;
        }
    }
}
