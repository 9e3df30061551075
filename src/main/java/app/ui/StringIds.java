package app.ui;

/** String resources. */
public final class StringIds {
    public static int itemDescription = R.string.item_description;
    public static int celsiusLabelText = R.string.minute_label;
    public static int fahrenheitLabelText = R.string.hour_label;
    public static int fahrenheitHint = R.string.hour_click_hint;
    public static int celsiusHint = R.string.minute_click_hint;
    public static int contentDescription = R.string.badge_numberless_content_description;
    public static int maxHeight = R.string.badge_exceeds_max_content_description;
}
