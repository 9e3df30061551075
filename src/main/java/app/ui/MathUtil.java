package app.ui;

/** Linear interpolation, as the fade properties use it. */
public final class MathUtil {
    public static float lerp(float start, float stop, float amount) {
        return (1 - amount) * start + amount * stop;
    }
}
