/*
 * Implements LayoutSpec by reading layout params and margins from a wrapped AnimatedView. Each
 * getter passes a fixed call index to dispatchLayout, which reduces it modulo a value derived from
 * the seed. The int getters unbox the result, so if an index lands on the default branch, the null
 * result throws NullPointerException.
 */
package app.ui;

import android.view.ViewGroup;

public class LayoutSpecImpl implements LayoutSpec {
  public final AnimatedView delegate;

  @Override
  public int getHeight() {
    return (Integer) dispatchLayout(189240);
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    return (ViewGroup.LayoutParams) dispatchLayout(21714);
  }

  @Override
  public int getMarginTop() {
    return (Integer) dispatchLayout(5051);
  }

  @Override
  public int getMarginBottom() {
    return (Integer) dispatchLayout(228172);
  }

  @Override
  public int getWidth() {
    return (Integer) dispatchLayout(43518);
  }

  /** Generic entry point into the dispatch table. */
  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchLayout(i, args);
  }

  public LayoutSpecImpl(AnimatedView delegate) {
    this.delegate = delegate;
  }

  // The call index is reduced modulo a runtime key to pick the branch.
  private Object dispatchLayout(int i, Object... args) {
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 258:
        {
          // Builds new params from getWidth and getHeight, which call dispatchLayout again. This
          // branch therefore depends on those two indices reaching non-null branches.
          return new ViewGroup.LayoutParams(getWidth(), getHeight());
        }
      case 283:
        {
          return delegate.getLayoutParams();
        }
      case 606:
        {
          // Remainders 606 and 904 both return the delegate's margin, just as 283 and 1692 both
          // return its params.
          return delegate.getMargin();
        }
      case 904:
        {
          return delegate.getMargin();
        }
      case 1692:
        {
          return delegate.getLayoutParams();
        }
      default:
        {
          return null;
        }
    }
  }
}
