/*
 * Builds CurveSegment values from an interpolated progress value and shrinks a rectangle by a
 * segment's span. createShape gets a single value t from TransitionUtils.interpolateRangeChecked
 * and scales the other inputs by it. isValidShape and fillShape then read the segment's start and
 * end. invoke sends a selector, reduced modulo a seed-derived value, to one of the three
 * operations.
 */
package app.ui;

import android.graphics.RectF;

/** Factory for creating curve segments and applying curve geometry. */
public class CurveFactory implements ShapeBuilder {

  @Override
  public CurveSegment createShape(
      float progress, float labelCenter, float startVal, float startRatio, float endVal, float endRatio, float centerVal) {
    float t = TransitionUtils.interpolateRangeChecked(startRatio, endRatio, labelCenter, startVal, progress, true);

    // Float division gives the two scale factors. A zero startRatio or endRatio yields infinity or
    // NaN instead of throwing.
    float scaleX = t / startRatio;
    float scaleY = t / endRatio;
    return new CurveSegment(
        scaleX, scaleY, t, endVal * scaleX, t, centerVal * scaleY);
  }

  @Override
  public boolean isValidShape(CurveSegment segment) {
    // A segment is valid only when start is strictly greater than end, so equal values are
    // rejected.
    return segment.start > segment.end;
  }

  @Override
  public void fillShape(RectF rect, float progress, CurveSegment segment) {
    float range = Math.abs(segment.end - segment.start);
    // Raises the bottom edge by span times progress. For example, start 10, end 4 and progress 0.5
    // give a range of 6, so bottom drops by 3.
    rect.bottom -= range * progress;
  }

  @Override
  public Object invoke(int selector, Object... args) {
    Object result = null;
    // The selector is reduced modulo a value XORed with SeedGenerator.getSeed(). Any unmatched
    // remainder, and the fillShape case, return null.
    switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 268:
        fillShape((RectF) args[0], (float) args[1], (CurveSegment) args[2]);
        return result;
      case 1322:
        return createShape(
            (float) args[0], (float) args[1], (float) args[2], (float) args[3], (float) args[4], (float) args[5], (float) args[6]);
      case 1902:
        return isValidShape((CurveSegment) args[0]);
    }
    return result;
  }
}
