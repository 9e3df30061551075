/*
 * A Runnable that, when run, has dispatch call BaseIndicatorView.performShow on the held indicator
 * and then set its start time to -1. Any other remainder does nothing.
 */
package app.ui;

public class IndicatorUpdater implements Runnable {

  public final BaseIndicatorView indicator;

  public IndicatorUpdater(BaseIndicatorView view) {
    indicator = view;
  }

  @Override
  public void run() {
    dispatch(35282);
  }

  public  Object dispatch(int id, Object... args){
    switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1906: {
          BaseIndicatorView.performShow(indicator);
          BaseIndicatorView.setStartTime(indicator, -1);
        }

      default:
        break;
    }
    return null;
  }
}
