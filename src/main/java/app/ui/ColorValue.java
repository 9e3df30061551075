package app.ui;

/** Result of a fade evaluation: the alphas of the outgoing and the incoming content. */
public class ColorValue {
    public final int startAlpha;
    public final int endAlpha;

    public ColorValue(int startAlpha, int endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    public static ColorValue of(int startAlpha, int endAlpha) {
        return new ColorValue(startAlpha, endAlpha);
    }
}
