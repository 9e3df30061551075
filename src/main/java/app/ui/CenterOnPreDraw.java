/*
 * Pre-draw listener that centers its host view's content vertically once. It acts only when the
 * view is shown, and then removes itself.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class CenterOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final AccessibilityHost view;

    public CenterOnPreDraw(AccessibilityHost view) {
        this.view = view;
    }

    public Object dispatch(int index, Object... args) {
        return dispatchInstance(index, args);
    }

    @Override
    public boolean onPreDraw() {
        return (boolean) dispatchInstance(208998, new Object[0]);
    }

    // Routes a selector to the matching member; the selector is reduced by a runtime seed.
    private Object dispatchInstance(int index, Object... args) {
        switch (index % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1590:
                // While the view isn't shown, the listener stays registered and retries on the
                // next pre-draw. Returning true lets every draw go ahead either way.
                if (this.view.isShown()) {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                    // For example, height 800, center offset 300 and top inset 50 give an offset
                    // of 400 - 300 - 50 = 50.
                    this.view.applyVerticalOffset((this.view.getHeight() / 2) - AccessibilityHost.getContent(this.view).getCenterOffset() - AccessibilityHost.getTopInset(this.view));
                }
                return true;
            default:
                return null;
        }
    }
}
