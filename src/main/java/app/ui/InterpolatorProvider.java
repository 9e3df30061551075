package app.ui;

import android.animation.TimeInterpolator;
import com.google.android.material.internal.ReversableAnimatedValueInterpolator;

/** The interpolator as it is when forward, and mirrored when the animation runs backwards. */
public final class InterpolatorProvider {
    private InterpolatorProvider() {}

    public static TimeInterpolator resolve(boolean forward, TimeInterpolator interpolator) {
        return ReversableAnimatedValueInterpolator.of(forward, interpolator);
    }
}
