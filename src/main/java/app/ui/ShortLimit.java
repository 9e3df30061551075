package app.ui;

/**
 * Upper limit that IoUtils.clearLabel compares a short value with.
 */
public class ShortLimit {
    public static short max;
}
