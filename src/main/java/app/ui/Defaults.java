/*
 * Public mutable statics initialised to zero, zero and the empty string; any code can overwrite
 * them.
 */
package app.ui;

public class Defaults {

    public static double ratio = 0.0d;
    public static int count = 0;
    public static String label = "";
}
