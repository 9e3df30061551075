package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The end part of a text field that holds the end icon. ActionCache builds the icon delegates for
 * it; it tracks whether it is attached to a window and whether its icon is animating in.
 */
public class SlideController extends LinearLayout {
    public boolean attached;
    public boolean animating;

    public SlideController(Context context) {
        super(context);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public static void onViewAttached(SlideController controller) {
        controller.attached = true;
    }

    public static void onViewDetached(SlideController controller) {
        controller.attached = false;
    }
}
