package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that draws scrims over the system-bar insets it lies behind: its global layout listener
 * tells it whether it sits at the top, at a screen edge, or above a visible navigation bar.
 */
public class KeyboardAwareView extends FrameLayout {
    public final int[] location = new int[2];
    public final Controller controller = new Controller();
    public boolean topScrimEnabled = true;
    public boolean bottomScrimEnabled = true;
    public boolean anchored;
    public boolean hidden;
    public boolean overlaid;
    public boolean widthMatched;

    public KeyboardAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int[] locationOf(KeyboardAwareView view) {
        return view.location;
    }

    public static Controller controllerOf(KeyboardAwareView view) {
        return view.controller;
    }

    public boolean canAnchor() {
        return topScrimEnabled;
    }

    public boolean canOverlay() {
        return bottomScrimEnabled;
    }

    /** Draws the top inset scrim. */
    public void setAnchored(boolean anchored) {
        this.anchored = anchored;
        invalidate();
    }

    /** Draws the side inset scrims. */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        invalidate();
    }

    /** Draws the bottom inset scrim. */
    public void setOverlaid(boolean overlaid) {
        this.overlaid = overlaid;
        invalidate();
    }

    public void setWidthMatched(boolean widthMatched) {
        this.widthMatched = widthMatched;
        invalidate();
    }

    /** Presenter of the view's content: whether the content lies behind the status bar. */
    public static class Controller {
        public boolean atTop;

        public void setAtTop(boolean atTop) {
            this.atTop = atTop;
        }
    }
}
