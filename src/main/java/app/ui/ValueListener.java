package app.ui;

/** Called when the value of a slider changes. */
public interface ValueListener<S> {
    void onValueChange(S slider, float value, boolean fromUser);

    Object dispatch(int method, Object... args);
}
