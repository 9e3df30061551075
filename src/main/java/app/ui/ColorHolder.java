package app.ui;

/** Motion specs (animator resources) of extending and shrinking a button. */
public final class ColorHolder {
    public static int expanded = R.animator.expand_motion_spec;
    public static int collapsed = R.animator.collapse_motion_spec;
    public static int showMotion = R.animator.show_motion_spec;
}
