/*
 * Holds a host panel, a config, a target view, a key state and an animate flag, so that
 * applyAnimation can run later as a Runnable. run() passes a fixed call index to dispatchRun.
 */
package app.ui;

import android.view.View;

public final class DeferredRunner implements Runnable {
  public final AnimatedPanel host;
  public final PanelView config;
  public final View target;
  public final KeyContext state;
  public final boolean animate;

  /** Generic entry point into the dispatch table. */
  public Object dispatch(int i, Object... args) {
    return dispatchRun(i, args);
  }

  @Override
  public final void run() {
    dispatchRun(183090);
  }

  private Object dispatchRun(int i, Object... args) {
    // Only the remainder 1906 calls host.applyAnimation with the stored values. Every other
    // remainder does nothing.
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1906:
        host.applyAnimation(config, target, state, animate);
        return null;
      default:
        return null;
    }
  }

  public DeferredRunner(
      AnimatedPanel host,
      PanelView config,
      View target,
      KeyContext state,
      boolean animate) {
    this.host = host;
    this.config = config;
    this.target = target;
    this.state = state;
    this.animate = animate;
  }
}
