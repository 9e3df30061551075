/*
 * Holds one static mutable double, starting at zero.
 */
package app.ui;

public class DoubleHolder {
    public static double value = 0.0d;
}
