package app.ui;

/** State of a panel's show animation. */
public enum AnimState {
    IDLE,
    SHOWING
}
