/*
 * DrawOp that lays out a zero-height rectangle from the offset point toward a PointSource. Its
 * length is the distance between the two points, and the matrix is translated to the offset and
 * rotated to the line's angle before DrawParams.applyTo draws it. getAngle and draw both pass
 * through handle by opcode remainder, and other remainders go to the DrawOp dispatch.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Draws along the line from the offset point to a {@link PointSource},
 * rotated to the angle of that line.
 */
public class RotatedLabel extends DrawOp {

  public final PointSource origin;
  public final float offsetX;
  public final float offsetY;

  public RotatedLabel(PointSource origin, float offsetX, float offsetY) {
    this.origin = origin;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  @Override
  public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  /**
   * Calculate the angle in degrees of the line from the offset point to the origin.
   */
  public float getAngle() {
    return (float) handle(57217);
  }

  @Override
  public void draw(Matrix m, DrawParams style, int index, Canvas canvas) {
    handle(121588, m, style, index, canvas);
  }

  private Object handle(int op, Object... a) {
    int opIndex = op % (SeedGenerator.getSeed() ^ 0xda144913);
    switch (opIndex) {
      case 1:
        // For example, an origin at (4, 3) and an offset of (1, -1) give y = 4 and x = 3, and
        // atan2(4, 3) is about 53.13 degrees.
        final float y = PointSource.getY(origin) - this.offsetY;
        final float x = PointSource.getX(origin) - this.offsetX;
        final float atan = (float) Math.atan2(y, x);
        return (float) Math.toDegrees(atan);
      case 4:
        final Matrix matrix = (Matrix) a[0];
        final DrawParams style = (DrawParams) a[1];
        final int index = (int) a[2];
        final Canvas canvas = (Canvas) a[3];
        final float y2 = PointSource.getY(origin) - this.offsetY;
        final float x2 = PointSource.getX(origin) - this.offsetX;
        // With the same numbers the length is hypot(4, 3) = 5, so dst runs from (0, 0) to (5, 0)
        // before the matrix maps it.
        final float dist = (float) Math.hypot(y2, x2);
        final RectF dst = new RectF(0, 0, dist, 0);
        // The m field is reset from the caller's matrix on every draw, so repeated draws do not
        // pile up translations and rotations.
        this.m.set(matrix);
        // With preTranslate followed by preRotate, points are rotated about the local origin
        // first, then moved to the offset, then mapped by the caller's matrix.
        this.m.preTranslate(this.offsetX, this.offsetY);
        this.m.preRotate(getAngle());
        style.applyTo(canvas, this.m, dst, index);
        break;
      default:
        // Passes the index that has already been reduced, not the original op.
        return super.dispatch(opIndex, a);
    }
    return null;
  }
}
