package app.ui;

/** Dimension resources used as fallbacks when a theme attribute is unset. */
public final class DefaultDimens {
    public static int configDimen = R.dimen.min_touch_target_size;
}
