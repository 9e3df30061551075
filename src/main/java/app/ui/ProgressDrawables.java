package app.ui;

import android.content.Context;

/** Determinate drawable of a circular indicator: one arc up to the progress. */
public final class ProgressDrawables {
    public static IndicatorDrawable create(Context context, IndicatorConfig config) {
        return new IndicatorDrawable(config, new ArcIndicatorDelegate(config));
    }
}
