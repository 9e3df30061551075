package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Circular face of item views around a centre: the items are reachable by accessibility in order,
 * a click on an item is passed to the touch handler as a tap at its centre.
 */
public class AccessibilityHost extends FrameLayout {
    public final SparseArray<View> itemViews = new SparseArray<>();
    public final Rect tempRect = new Rect();
    public View touchHandler;
    public Content content;
    public int topInset;

    public AccessibilityHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new Content(context);
        touchHandler = content;
    }

    /** Moves the face up or down by the given offset. */
    public void applyVerticalOffset(int offset) {
        setTranslationY(offset);
    }

    public static SparseArray<View> getItemViews(AccessibilityHost host) {
        return host.itemViews;
    }

    public static Rect getTempRect(AccessibilityHost host) {
        return host.tempRect;
    }

    public static View getTouchHandler(AccessibilityHost host) {
        return host.touchHandler;
    }

    public static Content getContent(AccessibilityHost host) {
        return host.content;
    }

    public static int getTopInset(AccessibilityHost host) {
        return host.topInset;
    }

    /** Centre part of the face. */
    public static class Content extends View {
        public int centerOffset;

        public Content(Context context) {
            super(context);
        }

        public int getCenterOffset() {
            return centerOffset;
        }
    }
}
