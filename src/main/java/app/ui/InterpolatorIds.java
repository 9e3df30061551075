package app.ui;

/**
 * Interpolators of the four segment ends of the linear indeterminate animation. The app ships no
 * interpolator resources of its own, so these are the framework's standard curves as placeholders.
 */
public final class InterpolatorIds {
    private InterpolatorIds() {}

    public static final int attrSlot29 = android.R.interpolator.fast_out_slow_in;
    public static final int attrSlot30 = android.R.interpolator.fast_out_linear_in;
    public static final int attrSlot31 = android.R.interpolator.linear_out_slow_in;
    public static final int attrSlot32 = android.R.interpolator.fast_out_slow_in;
}
