package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * A transient panel shown over the content: its layout, its manager callback (target) and its
 * dismissal by event code (0 swiped away, 3 removed from the window).
 */
public class AnimationHost<B> {
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_MANUAL = 3;

    public final Object target = new Object();
    public TintedFrameLayout view;
    public int dismissEvent = -1;
    public boolean shown;

    /** Dismisses the panel for the given event code. */
    public void updateState(int event) {
        dismissEvent = event;
        shown = false;
        PanelManager.getInstance().onIdle(target);
    }

    public void onAttachedToWindow() {
        onMarginsChanged(this);
    }

    public void onViewDetached() {
        if (shown) {
            updateState(DISMISS_EVENT_MANUAL);
        }
    }

    public void onViewLayout() {
        shown = true;
    }

    /** The panel's margins changed: lay it out again. */
    public static void onMarginsChanged(AnimationHost<?> host) {
        if (host.view != null) {
            host.view.requestLayout();
        }
    }

    /** Background filling the panel's shape with the colour. */
    public static Drawable createShapeBackground(int color, ShapeAppearanceModel shape) {
        AnimationSource background = new AnimationSource(shape);
        background.setFillColor(ColorStateList.valueOf(color));
        return background;
    }

    /** Background of the colour with slightly rounded corners. */
    public static Drawable createDefaultBackground(int color, Resources res) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(res.getDimension(R.dimen.panel_corner_radius));
        background.setColor(color);
        return background;
    }
}
