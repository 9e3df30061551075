package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Measures a rectangle as a fixed ratio times its shorter side, and derives such a ratio from any
 * other measurer. For a 200 by 100 rectangle that another measurer gives 50, of returns ratio 0.5,
 * and measuring the same rectangle again gives 0.5 times 100, which is 50.
 */
public final class ScaleFactor implements RectMeasurer {
    public final float ratio;

    public ScaleFactor(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public float measureRect(RectF rect) {
        // A rectangle with a zero-length side measures 0 whatever the ratio.
        float r = ratio * ratioFor(rect);
        return r;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Code 1 returns the ratio and code 510 measures the rectangle argument.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return ratio;
            case 510:
                return measureRect((RectF) args[0]);
            case 689:
                return equals(args[0]);
            case 1133:
                return hashCode();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScaleFactor)) return false;
        ScaleFactor other = (ScaleFactor) o;
        // Compared with == on floats.
        return ratio == other.ratio;
    }

    @Override
    public int hashCode() {
        // The ratio is boxed into a one-element array before hashing.
        return Arrays.hashCode(new Object[]{ratio});
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Code 3 runs of and code 4 runs ratioFor.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                return of((RectF) args[0], (RectMeasurer) args[1]);
            case 4:
                return ratioFor((RectF) args[0]);
            default:
                return null;
        }
    }

    public static float ratioFor(RectF src) {
        // The shorter of width and height, so 200 by 100 gives 100.
        float r = Math.min(src.width(), src.height());
        return r;
    }

    public static ScaleFactor of(RectF src, RectMeasurer src2dst) {
        // An existing ScaleFactor is returned itself, not copied.
        if (src2dst instanceof ScaleFactor) {
            ScaleFactor sf = (ScaleFactor) src2dst;
            return sf;
        }

        // When the shorter side is 0, this float division gives infinity or NaN instead of
        // throwing.
        float ratio = src2dst.measureRect(src) / ratioFor(src);
        return new ScaleFactor(ratio);
    }
}
