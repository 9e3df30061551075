package app.ui;

/** Attributes read from a text appearance style: its text size. */
public final class StyleAttrs {
    public static int appear = R.attr.motionDurationLong;
    public static int disappear = R.attr.motionEasingStandard;
    public static int[] attributes = R.styleable.TextSizeAppearance;
    public static int sizeIndex = R.styleable.TextSizeAppearance_android_textSize;
}
