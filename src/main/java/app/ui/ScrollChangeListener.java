/*
 * Scroll listener that forwards each scroll change to its ScrollFadeController. onScrollChanged
 * passes a fixed code through dispatchCommand, whose single branch calls updateFade on the owner.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollFadeController owner;

    public ScrollChangeListener(ScrollFadeController controller) {
        this.owner = controller;
    }

    @Override
    public void onScrollChanged() {
        dispatchCommand(44531);
    }

    private Object dispatchCommand(int code, Object... args) {
        // A code that reduces to anything other than 1619 does nothing, and every path returns
        // null.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1619:
                owner.updateFade();
                break;
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return dispatchCommand(method, args);
    }
}
