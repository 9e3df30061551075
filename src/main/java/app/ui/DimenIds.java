/*
 * Static, mutable int dimension resource ids: two are literal ids, and the rest are read from
 * R.dimen when the class is initialized.
 */
package app.ui;

public final class DimenIds {
    public static int largeDimenId = 2131165323;
    public static int smallDimenId = 2131165324;
    public static int defaultRadius = R.dimen.indicator_default_radius;
    public static int marginStart = R.dimen.badge_margin_start;
    public static int marginTop = R.dimen.badge_margin_top;
    public static int marginEnd = R.dimen.badge_margin_end;
}
