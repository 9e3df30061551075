package app.ui;

import android.graphics.RectF;

/** Corner-size conversions against given bounds. */
public final class BoundsTransforms {
    /** The corner size as a fraction of the smaller side of the bounds (a ScaleFactor). */
    public static RectMeasurer computeLayout(RectF bounds, RectMeasurer cornerSize) {
        if (cornerSize instanceof ScaleFactor) {
            return cornerSize;
        }
        return new ScaleFactor(cornerSize.measureRect(bounds) / Math.min(bounds.width(), bounds.height()));
    }
}
