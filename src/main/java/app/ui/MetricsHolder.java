/*
 * Static mutable frame count and elapsed time, both starting at zero.
 */
package app.ui;

public class MetricsHolder {
    public static int frameCount = 0;
    public static double elapsedTime = 0.0d;
}
