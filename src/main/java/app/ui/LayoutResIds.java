/*
 * Holds two static layout resource ids, left non-final so they can be reassigned at runtime.
 */
package app.ui;

public final class LayoutResIds {
    public static int layoutIdA = 2131558400;
    public static int layoutIdB = 2131558401;
}
