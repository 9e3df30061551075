package app.ui;

/** Attributes of a linear progress indicator: animation type and direction. */
public final class StyleableIds {
    public static int[] STYLEABLE = R.styleable.LinearIndicator;
    public static int MAX_ITEMS = R.styleable.LinearIndicator_indeterminateAnimationType;
    public static int LAYOUT_MODE = R.styleable.LinearIndicator_indicatorDirectionLinear;
}
