/*
 * One global mutable int, starting at 0 and shared by all code that uses it.
 */
package app.ui;

public class Flags2 {
    public static int flags = 0;
}
