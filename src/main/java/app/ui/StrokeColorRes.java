package app.ui;

/** Colours of the four parts of a floating button's border stroke. */
public final class StrokeColorRes {
    public static int topOuter = R.color.fab_stroke_top_outer;
    public static int topInner = R.color.fab_stroke_top_inner;
    public static int endInner = R.color.fab_stroke_end_inner;
    public static int endOuter = R.color.fab_stroke_end_outer;
}
