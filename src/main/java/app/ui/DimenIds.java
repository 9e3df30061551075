package app.ui;

public final class DimenIds {
    public static int largeDimenId = 2131165323;
    public static int smallDimenId = 2131165324;
    public static int defaultRadius = R.dimen.indicator_default_radius;
}
