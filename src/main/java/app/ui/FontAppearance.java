package app.ui;

import android.graphics.Typeface;

/** Text appearance whose font is loaded asynchronously: its style and the font once resolved. */
public class FontAppearance {
    public int textStyle;
    public Typeface font;
    public boolean fontResolved;

    public static void setFont(FontAppearance appearance, Typeface font) {
        appearance.font = font;
    }

    public static Typeface getFont(FontAppearance appearance) {
        return appearance.font;
    }

    public static void setFontResolved(FontAppearance appearance, boolean resolved) {
        appearance.fontResolved = resolved;
    }
}
