package app.ui;

import android.content.Context;

/** Indeterminate drawable of a circular indicator: arcs animated around the circle. */
public final class IndeterminateDrawables {
    public static IndicatorDrawable create(Context context, IndicatorConfig config) {
        IndicatorDrawable drawable = new IndicatorDrawable(config, new ArcIndicatorDelegate(config));
        drawable.setAnimatorDelegate(new CircularIndeterminateAnimatorDelegate(config));
        return drawable;
    }
}
