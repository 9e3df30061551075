/*
 * Holds a static ratio, starting at 0, and a static label, both shared process-wide.
 */
package app.ui;

public class RatioLabelState {
    public static double ratio = 0;
    public static String label = "";
}
