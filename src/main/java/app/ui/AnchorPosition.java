package app.ui;

/** The overlay that a DrawableOverlay belongs to. */
public class AnchorPosition {
}
