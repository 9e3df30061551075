package app.ui;

/**
 * Resource identifiers used by the UI.
 */
public final class ResourceIds {

    public static int resSlot01 = 2131361805;
    public static int resSlot02 = 2131361795;
    public static int resSlot03 = 2131361799;
    public static int resSlot04 = 2131361798;
    public static int resSlot05 = 2131361809;
    public static int resSlot06 = 2131361792;
    public static int resSlot07 = 2131361800;
    public static int resSlot08 = 2131361806;
    public static int resSlot09 = 2131361802;
    public static int resSlot10 = 2131361796;
    public static int resSlot11 = 2131361793;
    public static int resSlot12 = 2131361801;
    public static int resSlot13 = 2131361807;
    public static int resSlot14 = 2131361797;
    public static int resSlot15 = 2131361808;
    public static int resSlot16 = 2131361794;
    public static int resSlot17 = 2131361804;
    public static int resSlot18 = 2131361803;

}
