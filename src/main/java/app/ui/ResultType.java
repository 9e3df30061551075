package app.ui;

/**
 * The VAS protocol of a config, a tag's answer and a read result: PRIMARY is Apple VAS, SECONDARY
 * Google SmartTap, NONE neither.
 */
public enum ResultType {
    PRIMARY,
    SECONDARY,
    NONE;

    public static final ResultType APPLE = PRIMARY;
    public static final ResultType APPLE_VAS = PRIMARY;
    public static final ResultType SMART_TAP = SECONDARY;
}
