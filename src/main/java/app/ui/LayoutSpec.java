package app.ui;

import android.view.ViewGroup;

/**
 * Every getter returns an int, and LayoutSpecImpl answers each one by indexing its dispatch table.
 */
public interface LayoutSpec {
  ViewGroup.LayoutParams getLayoutParams();

  int getHeight();

  int getWidth();

  /** Generic entry point into the dispatch table. */
  Object dispatch(int i, Object... args);

  int getMarginTop();

  int getMarginBottom();
}
