package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/** Attaches badges to anchor views, drawn in the anchor's overlay (or a custom parent). */
public final class ViewOverlayHelper {
    /** Whether badges are drawn by a compat parent instead of the view overlay. */
    public static final boolean enabled = false;

    /** Offsets a badge for a toolbar action item. */
    public static void applyResources(BadgeContext badge, Resources res) {
        badge.horizontalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, res.getDisplayMetrics());
        badge.verticalOffset = 0;
    }

    /** Attaches the badge to the anchor; with a custom parent, the parent draws it as foreground. */
    public static void attachOverlay(BadgeContext badge, View anchor, FrameLayout customParent) {
        badge.updateBounds(anchor);
        if (customParent != null && enabled) {
            customParent.setForeground(badge);
        } else {
            anchor.getOverlay().add(badge);
        }
    }

    /** Moves the badge to the anchor's current bounds. */
    public static void updateBounds(BadgeContext badge, View anchor) {
        badge.updateBounds(anchor);
    }
}
