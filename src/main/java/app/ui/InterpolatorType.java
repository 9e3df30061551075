package app.ui;

import android.animation.TimeInterpolator;
import com.google.android.material.animation.AnimationUtils;

/** The interpolators of AnimatorBuilder: one for motion, one for fades. */
public final class InterpolatorType {
    private InterpolatorType() {}

    public static final TimeInterpolator motion = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    public static final TimeInterpolator fade = AnimationUtils.LINEAR_INTERPOLATOR;
}
