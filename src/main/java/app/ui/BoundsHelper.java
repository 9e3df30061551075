package app.ui;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Moves a tab indicator between two tab views: linearly by default. */
public class BoundsHelper {
    /** Bounds of a tab view within the tab row. */
    public RectF getViewBounds(DataAdapter tabs, View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    }

    /** Sets the indicator between the two views' bounds, {@code progress} of the way from the first. */
    public void setBoundsBetween(DataAdapter tabs, View startView, View endView, float progress, Drawable indicator) {
        RectF start = getViewBounds(tabs, startView);
        RectF end = getViewBounds(tabs, endView);
        indicator.setBounds(
                (int) (start.left + (end.left - start.left) * progress),
                indicator.getBounds().top,
                (int) (start.right + (end.right - start.right) * progress),
                indicator.getBounds().bottom);
    }

    public Object invoke(int methodId, Object... args) {
        return null;
    }
}
