/*
 * Holds one resource id in a static field that can be reassigned.
 */
package app.ui;

public final class ResourceIds3 {
    public static int themeId = 2131755618;
}
