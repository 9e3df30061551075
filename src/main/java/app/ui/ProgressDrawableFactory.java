package app.ui;

import android.content.Context;

/** Determinate drawable of a linear indicator: one segment up to the progress. */
public final class ProgressDrawableFactory {
    public static IndicatorDrawable createLinear(Context context, StyledView style) {
        return new IndicatorDrawable(style, new LinearIndicatorDelegate(style));
    }
}
