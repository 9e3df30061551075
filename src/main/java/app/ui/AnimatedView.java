package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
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
    /** Text colours the button was given; the fade animations scale their alpha. */
    public ColorStateList resources;
    /** 0 idle, 1 hiding, 2 showing. */
    public int animState;

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        extendedPaddingStart = getPaddingStart();
        extendedPaddingEnd = getPaddingEnd();
        resources = getTextColors();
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

    /** Sets the text colours without replacing the ones the button was given. */
    public void applyTextColor(ColorStateList colors) {
        super.setTextColor(colors);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        resources = colors;
    }

    public static void setVisibilityState(AnimatedView view, int state) {
        view.animState = state;
    }

    public static void setAnimState(AnimatedView view, int state) {
        setVisibilityState(view, state);
    }

    /** Whether the button is hidden or is being hidden. */
    public static boolean isTransitionRunning(AnimatedView view) {
        return view.getVisibility() == VISIBLE ? view.animState == 1 : view.animState != 2;
    }

    /** Whether the button is shown or is being shown. */
    public static boolean isShowing(AnimatedView view) {
        return view.getVisibility() != VISIBLE ? view.animState == 2 : view.animState != 1;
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
