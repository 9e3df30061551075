package app.ui;

import android.content.Context;

/** Indeterminate drawable of a linear indicator: contiguous (type 0) or disjoint segments. */
public final class IndeterminateDrawableFactory {
    public static IndicatorDrawable createLinear(Context context, StyledView style) {
        IndicatorDrawable drawable = new IndicatorDrawable(style, new LinearIndicatorDelegate(style));
        drawable.setAnimatorDelegate(style.maxItems == 0
                ? new LinearIndeterminateContiguousAnimatorDelegate(style)
                : new LinearIndeterminateDisjointAnimatorDelegate(context, style));
        return drawable;
    }
}
