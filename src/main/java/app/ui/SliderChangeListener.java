package app.ui;

/**
 * A callback that dispatches when the Slider value is changed.
 *
 */
public interface SliderChangeListener extends ValueListener<SeekEvent> {

    /** Runs when value changed. */
    @Override
    void onValueChange(SeekEvent event, float value, boolean fromUser);

    @Override
    Object dispatch(int method, Object... args);
}
