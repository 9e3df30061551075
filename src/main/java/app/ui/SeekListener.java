package app.ui;

/**
 * Callback for the start and the stop of touch tracking.
 */
public interface SeekListener extends SeekBarListener<SeekEvent> {

  @Override
  void onStartTrackingTouch(SeekEvent event);

  @Override
  void onStopTrackingTouch(SeekEvent event);

  @Override
  public Object dispatch(int op, Object... a);
}
