package app.ui;

/** Theme overlay applied once colour resources have been overridden. */
public final class ThemeIds {
    public static final int THEME_ID = R.style.ColorResourcesOverlay;
}
