/*
 * Holds a set of static int identifiers. They run in steps of one from themeAttrIndex0 to
 * themeAttrIndex11, so index n equals index0 plus n. The fields are not final, so any code can
 * reassign them.
 */
package app.ui;

public final class ThemeAttrIds {
    public static int themeAttrIndex0 = 2130771968;
    public static int themeAttrIndex1 = 2130771969;
    public static int themeAttrIndex10 = 2130771978;
    public static int themeAttrIndex11 = 2130771979;
    public static int themeAttrIndex2 = 2130771970;
    public static int themeAttrIndex3 = 2130771971;
    public static int themeAttrIndex4 = 2130771972;
    public static int themeAttrIndex5 = 2130771973;
    public static int themeAttrIndex6 = 2130771974;
    public static int themeAttrIndex7 = 2130771975;
    public static int themeAttrIndex8 = 2130771976;
    public static int themeAttrIndex9 = 2130771977;
}
