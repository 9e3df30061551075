/*
 * Lets a stored InsetsListener receive window insets along with padding state that was captured
 * when the wrapper was built. Each dispatch passes a newly constructed ViewPaddingInfo built from
 * that captured state.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetsListenerWrapper implements OnApplyWindowInsetsListener {

    public final InsetsListener delegate;
    public final ViewPaddingInfo insetsState;

    public InsetsListenerWrapper(InsetsListener delegate, ViewPaddingInfo insetsState) {
        this.delegate = delegate;
        this.insetsState = insetsState;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // A new ViewPaddingInfo is built on every call, so the delegate never receives the stored
        // insetsState instance itself.
        return delegate.onApplyInsets(v, insets, new ViewPaddingInfo(insetsState));
    }
}
