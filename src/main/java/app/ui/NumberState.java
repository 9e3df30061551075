/*
 * Holds static total and scale values, both starting at 0 and shared process-wide.
 */
package app.ui;

public class NumberState {
    public static int total = 0;
    public static double scale = 0;
}
