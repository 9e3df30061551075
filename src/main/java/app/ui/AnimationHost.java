package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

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
    /** Plays the content's own part of an animation: a delay and a duration. */
    public interface Player {
        void setFrame(int delay, int duration);
    }

    /** Main-thread handler: message 0 shows a host, message 1 dismisses it with the event in arg1. */
    public static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            ((AnimationHost<?>) msg.obj).onViewLayout();
        } else {
            ((AnimationHost<?>) msg.obj).updateState(msg.arg1);
        }
        return true;
    });

    /** Content with no animation of its own. */
    public Player player = (delay, duration) -> { };
    public int fadeOutDuration = 75;
    public boolean anchorLayoutListenerEnabled = true;

    public void setIndex(int event) { updateState(event); }

    public static Player getPlayer(AnimationHost<?> host) { return host.player; }

    public static int getValue(AnimationHost<?> host) { return host.fadeOutDuration; }

    public static boolean shouldHandleLayout(AnimationHost<?> host) { return host.anchorLayoutListenerEnabled; }

    public static void handleLayout(AnimationHost<?> host) { onMarginsChanged(host); }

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
    /** Tracks the show animation of the panel. */
    public AnimController controller = new AnimController();

    public static android.view.View getContentView(AnimationHost<?> host) { return host.view; }

    public static AnimController getController(AnimationHost<?> host) { return host.controller; }
}
