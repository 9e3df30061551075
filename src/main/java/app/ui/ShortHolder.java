/*
 * Wraps a single mutable short. toString passes a fixed index to dispatchString, where the
 * matching branch returns the value as decimal text and the default branch returns null.
 */
package app.ui;

import java.io.Serializable;

public final class ShortHolder implements Serializable {
  public short value;

  /** Generic entry point into the dispatch table. */
  public Object dispatch(int i, Object... args) {
    return dispatchString(i, args);
  }

  private Object dispatchString(int i, Object... args) {
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 2232:
        return String.valueOf(value);
      default:
        return null;
    }
  }

  @Override
  public String toString() {
    return (String) dispatchString(238248);
  }
}
