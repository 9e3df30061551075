package app.ui;

/** Colour attributes to harmonize and the theme overlay that maps them. */
public class TabConfig {
    public final int[] attributes;
    public final int themeOverlay;

    public TabConfig(int[] attributes, int themeOverlay) {
        this.attributes = attributes;
        this.themeOverlay = themeOverlay;
    }

    public int getValue() {
        return themeOverlay;
    }

    /** The error colour, with no theme overlay of its own. */
    public static TabConfig defaults() {
        return new TabConfig(new int[] {android.R.attr.colorError}, 0);
    }
}
