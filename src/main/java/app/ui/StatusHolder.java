/*
 * Static mutable text label and numeric last value, shared across the process.
 */
package app.ui;

public class StatusHolder {
    public static String label = "";
    public static double lastValue = 0.0d;
}
