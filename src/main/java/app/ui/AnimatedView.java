package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that extends (icon and text) and shrinks (icon only). It keeps its extended paddings and
 * its original height; shrunk, it is a square of its collapsed size.
 */
public class AnimatedView extends AppCompatButton {
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    public int originalHeight;
    public int collapsedSize = -1;
    public int iconSize;
    public int originalWidth;
    public boolean expanded = true;
    public boolean animating;
    public Drawable icon;

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        extendedPaddingStart = getPaddingStart();
        extendedPaddingEnd = getPaddingEnd();
    }

    /** Side of the shrunk button: set explicitly, or the icon plus the smaller padding on each side. */
    public int getCollapsedSize() {
        return collapsedSize < 0 ? Math.min(getPaddingStart(), getPaddingEnd()) * 2 + iconSize : collapsedSize;
    }

    /** Padding on each side of the icon when shrunk. */
    public int getHorizontalInset() {
        return (getCollapsedSize() - iconSize) / 2;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getMargin() {
        return getCollapsedSize();
    }

    public static int marginTopOf(AnimatedView view) {
        return view.extendedPaddingStart;
    }

    public static int marginBottomOf(AnimatedView view) {
        return view.extendedPaddingEnd;
    }

    public static int explicitSize(AnimatedView view) {
        return view.originalHeight;
    }

    public static int layoutParamsOf(AnimatedView view) {
        return view.extendedPaddingStart;
    }

    public static int marginOf(AnimatedView view) {
        return view.extendedPaddingEnd;
    }

    public static boolean isExpanded(AnimatedView view) {
        return view.expanded;
    }

    public static void setExpanded(AnimatedView view, boolean expanded) {
        view.expanded = expanded;
    }

    public static void setAnimating(AnimatedView view, boolean animating) {
        view.animating = animating;
    }

    public static void setSavedWidth(AnimatedView view, int width) {
        view.originalWidth = width;
    }

    public static void setSavedHeight(AnimatedView view, int height) {
        view.originalHeight = height;
    }
}
