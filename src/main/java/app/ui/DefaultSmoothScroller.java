package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth scroller for SmoothLayoutManager: scrolls at its MILLISECONDS_PER_INCH speed. */
public class DefaultSmoothScroller extends LinearSmoothScroller {
    public final SmoothLayoutManager layoutManager;

    public DefaultSmoothScroller(SmoothLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return SmoothLayoutManager.MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }
}
