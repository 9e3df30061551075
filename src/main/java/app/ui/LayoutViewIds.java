package app.ui;

/** Layout and view ids. */
public final class LayoutViewIds {
    public static int resId2131427367 = 2131427367;
    public static int resId2131427357 = 2131427357;
    public static int sheetContent = R.id.sheet_content;
}
