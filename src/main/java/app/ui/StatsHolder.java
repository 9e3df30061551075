/*
 * Holds a shared count and ratio, both starting at zero.
 */
package app.ui;

public class StatsHolder {
    public static int count;
    public static double ratio;

    static {
        ratio = 0.0d;
        count = 0;
    }
}
