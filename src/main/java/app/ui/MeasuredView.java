package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

/** View of one tab: shows the tab and carries its badge. */
public class MeasuredView extends LinearLayout {
    public Tab tab;
    public BadgeContext badge;

    public MeasuredView(Context context) {
        super(context);
    }

    /** Shows the tab's current content description and selection. */
    public void update() {
        if (tab != null) {
            setContentDescription(tab.getContentDescription());
            setSelected(tab.isSelected());
        }
    }

    public static BadgeContext tagOf(MeasuredView view) {
        return view.badge;
    }

    public static BadgeContext obtainTag(MeasuredView view) {
        if (view.badge == null) {
            view.badge = new BadgeContext();
        }
        ViewOverlayHelper.attachOverlay(view.badge, view, null);
        return view.badge;
    }

    public static void removeTag(MeasuredView view) {
        if (view.badge != null) {
            view.getOverlay().remove(view.badge);
            view.badge = null;
        }
    }

    public static boolean hasTag(MeasuredView view) {
        return view.badge != null;
    }

    public static BadgeContext tagDrawable(MeasuredView view) {
        return view.badge;
    }
}
