package app.ui;

import com.google.android.material.color.utilities.ColorUtils;

/** Converts between ARGB ints and L*a*b* points (for Vector3Operations). */
public final class VectorUtils {
    private VectorUtils() {}

    public static int toInt(double l, double a, double b) {
        return ColorUtils.argbFromLab(l, a, b);
    }

    public static double[] fromInt(int argb) {
        return ColorUtils.labFromArgb(argb);
    }
}
