/*
 * Holds one public mutable static double, zero until some code assigns it.
 */
package app.ui;

public class Threshold {

    public static double threshold = 0;
}
