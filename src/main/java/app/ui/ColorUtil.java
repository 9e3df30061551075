package app.ui;

import com.google.android.material.color.MaterialColors;

/** Colour helpers. */
public final class ColorUtil {
    private ColorUtil() {}

    /** The colour with its alpha scaled by alpha (0..255). */
    public static int applyAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
