/*
 * Holds attribute resource ids as public, non-final static ints; sheetTheme copies
 * R.attr.sheetDialogTheme when the class initializes.
 */
package app.ui;

public final class ThemeAttrs {
    public static int RES_7F040000 = 2130968576;
    public static int RES_7F040001 = 2130968577;
    public static int RES_7F040002 = 2130968578;
    public static int sheetTheme = R.attr.sheetDialogTheme;
}
