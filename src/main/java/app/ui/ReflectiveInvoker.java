package app.ui;

/**
 * Divisor that IoUtils.setMode sets.
 */
public class ReflectiveInvoker {
    public static int divisor;
}
