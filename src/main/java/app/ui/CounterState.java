/*
 * Holds one static int counter, starting at 0, shared by all code in the process.
 */
package app.ui;

public class CounterState {
    public static int counter = 0;
}
