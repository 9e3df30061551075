package app.ui;

/** Told when an action begins and finishes. */
public interface ActionListener {
    void begin();

    void finish();

    Object dispatch(int code, Object... args);

    /** An animation that carried out the action is done: the action is finished. */
    default void onAnimationDone() {
        finish();
    }
}
