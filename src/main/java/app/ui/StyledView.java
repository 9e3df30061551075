/*
 * ProgressStyle built from styled attributes. It reads a maximum item count (default 1) and a
 * layout mode (default 0), validates them through refreshState, and marks itself stacked when the
 * mode is 1. refreshState runs the check case; other remainders go to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * A ProgressStyle that reads its item count and layout mode from the styled attributes.
 */
public final class StyledView extends ProgressStyle {

  public int maxItems;
  public int layoutMode;
  public boolean stacked;

  public StyledView(Context context, AttributeSet attrs) {
    this(context, attrs, LayoutIds.DEFAULT_STYLE_RES);
  }

  public StyledView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, LinearIndicatorView.DEFAULT_STYLE_ATTR);
  }

  public StyledView(Context context, AttributeSet attrs, int defStyle, int defAttr) {
    super(context, attrs, defStyle, defAttr);

    // Reads against the LayoutIds and LinearIndicatorView default constants; the array is recycled
    // right after both values are read.
    final TypedArray a = AttrReader.obtainAttributes(context, attrs, StyleableIds.STYLEABLE, LayoutIds.DEFAULT_STYLE_RES, LinearIndicatorView.DEFAULT_STYLE_ATTR);
    maxItems = a.getInt(StyleableIds.MAX_ITEMS, 1);
    layoutMode = a.getInt(StyleableIds.LAYOUT_MODE, 0);
    a.recycle();

    // refreshState runs after maxItems and layoutMode are set but before stacked, so the check
    // sees the new count while stacked is still false.
    refreshState();
    stacked = layoutMode == 1;
  }

  @Override public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  @Override public void refreshState() {
    handle(26227);
  }

  private Object handle(int op, Object... a) {
    int index = op % (SeedGenerator.getSeed() ^ 0xda144913);
    switch (index) {
      case 3:
        // a count of 0 allows no inner radius and needs at least three colors
        if (maxItems == 0) {
          if (innerRadius > 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffaea2)));
          }

          if (colors.length < 3) {
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe392)));
          }
        }
        return null;
      default:
        return super.dispatch(index, a);
    }
  }
}
