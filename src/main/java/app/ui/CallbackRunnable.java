/*
 * Adapts an ActionTarget to Runnable: run and dispatch pass an opcode to handle, which takes its
 * remainder against a divisor derived from SeedGenerator and calls performAction only for
 * remainder 1906.
 */
package app.ui;

/**
 * Runs the action of an {@link ActionTarget}.
 */
public final class CallbackRunnable implements Runnable {
  public final ActionTarget action;

  public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  public CallbackRunnable(final ActionTarget action) {
    this.action = action;
  }

  @Override public final void run() {
    handle(175938);
  }

  private Object handle(int op, Object... a) {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 1906:
        action.performAction();
        break;
    }
    return null;
  }
}
