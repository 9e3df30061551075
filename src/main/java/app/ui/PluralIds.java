package app.ui;

/** Plurals resources. */
public final class PluralIds {
    public static int badgeContentDescription = R.plurals.badge_content_description;
}
