package app.ui;

/** Result of a fade mode: the alpha of the start content and of the end content (0..255). */
public final class ColorValue {
    public final int startAlpha;
    public final int endAlpha;

    private ColorValue(int startAlpha, int endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    public static ColorValue of(int startAlpha, int endAlpha) {
        return new ColorValue(startAlpha, endAlpha);
    }
}
