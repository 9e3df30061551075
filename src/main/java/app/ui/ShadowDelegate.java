package app.ui;

/** Owner of a floating button's shadow: whether it pads the button to make room for the shadow. */
public interface ShadowDelegate {
    boolean usesCompatPadding();
}
