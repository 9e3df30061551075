package app.ui;

/** Motion spec of hiding a button. */
public final class ViewVisibilityState {
    public static final int ANIMATE_IN = R.animator.hide_motion_spec;
}
