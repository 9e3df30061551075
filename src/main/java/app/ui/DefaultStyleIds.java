package app.ui;

/** Style, attribute and layout resources. */
public final class DefaultStyleIds {
    public static int dividerStyle = R.style.DividerStyle;
    public static int datePickerDialogStyle = R.style.DatePickerDialogStyle;
    public static int linearIndicatorStyle = R.style.LinearIndicatorStyle;
    public static int sheetLayout = R.style.SheetDialogTheme;
}
