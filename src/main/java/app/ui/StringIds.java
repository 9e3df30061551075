package app.ui;

/** String resources. */
public final class StringIds {
    public static int itemDescription = R.string.item_description;
}
