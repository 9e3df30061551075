/*
 * Wraps another RectMeasurer and shifts its measured corner size by a fixed amount, clamping the
 * result at zero. The constructor folds any chain of nested wrappers into one, so inner is never
 * itself an AdjustedCornerSize. The public overrides and dispatch all pass an opcode to
 * dispatchCall, which reduces it by a seed-derived modulus and picks a branch.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements RectMeasurer {
  public final RectMeasurer inner;
  public final float adjustment;

  @Override
  public boolean equals(Object o) {
      return (Boolean) dispatchCall(107969, new Object[] {o});
  }

  @Override
  public float measureRect(RectF rect) {
      return (Float) dispatchCall(19582, new Object[] {rect});
  }

  @Override
  public int hashCode() {
      return (Integer) dispatchCall(115565, new Object[0]);
  }

  /**
   * Example: new AdjustedCornerSize(2, new AdjustedCornerSize(3, m)) ends with inner m and
   * adjustment 5, so one measurement call reaches m directly.
   */
  public AdjustedCornerSize(float f, RectMeasurer rectMeasurer) {
      // Flatten nested adjustments into a single wrapper.
      while (rectMeasurer instanceof AdjustedCornerSize) {
          f += ((AdjustedCornerSize) rectMeasurer).adjustment;
          rectMeasurer = ((AdjustedCornerSize) rectMeasurer).inner;
      }
      this.inner = rectMeasurer;
      this.adjustment = f;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
      return dispatchCall(opcode, args);
  }
  private Object dispatchCall(int op, Object[] args) {
      op = op % (0xDA144913 ^ SeedGenerator.getSeed());
      switch (op) {
          case 510:
              RectF rect = (RectF) args[0];
              // The clamp keeps a negative adjustment from producing a negative size: inner 4 with
              // adjustment -6 gives max(0, -2) = 0.
              return Math.max(0.0f, this.inner.measureRect(rect) + this.adjustment);
          case 689:
              boolean z = false;
              Object o = args[0];
              if (this == o) {
                  return true;
              }
              if (!(o instanceof AdjustedCornerSize)) {
                  return false;
              }
              AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) o;
              if (this.inner.equals(adjustedCornerSize.inner) && this.adjustment == adjustedCornerSize.adjustment) {
                  z = true;
              }
              return z;
          case 1133:
              // Hashes the same two values that equals compares.
              return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.adjustment)});
      }
      return null;
  }
}
