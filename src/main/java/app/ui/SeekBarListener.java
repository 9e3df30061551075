package app.ui;

/** Called when touch tracking of a slider starts and stops. */
public interface SeekBarListener<S> {
    void onStartTrackingTouch(S slider);

    void onStopTrackingTouch(S slider);

    Object dispatch(int op, Object... args);
}
