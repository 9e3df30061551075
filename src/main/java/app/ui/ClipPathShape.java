/*
 * Builds a clip path for a shape transition by interpolating a ShapeAppearanceModel and turning it
 * into paths. updateShape must run before clipToPath or getClipPath are useful, because clipPath
 * stays empty until the first union is computed. The two scratch paths and the clip path are
 * reused on every update.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class ClipPathShape {
    public final Path clipPath = new Path();
    public final Path edgePath = new Path();
    public final Path cornerPath = new Path();
    public final ShapePathProvider pathBuilder;
    public ShapeAppearanceModel shape;

    /**
     * Uses the shared ShapePathProvider instance rather than creating its own.
     */
    public ClipPathShape() {
        pathBuilder = ShapePathProvider.getInstance();
    }

    public void clipToPath(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    public void updateShape(float fraction, ShapeAppearanceModel startShape, ShapeAppearanceModel endShape, RectF startBounds, RectF midBounds,
                     RectF endBounds, FloatPoint point) {
        // The point's y is passed before its x, and fraction selects how far along the transition
        // the state is taken.
        shape = TransitionUtils.interpolateState(startShape, endShape, startBounds, endBounds, point.getY(), point.getX(), fraction);
        // The same interpolated shape is laid out twice, once in the middle bounds and once in the
        // end bounds.
        pathBuilder.calculatePath(shape, 1.0F, midBounds, edgePath);
        pathBuilder.calculatePath(shape, 1.0F, endBounds, cornerPath);
        // Path.op stores the union in clipPath, replacing whatever the previous update left there.
        clipPath.op(edgePath, cornerPath, Path.Op.UNION);
    }

    public ShapeAppearanceModel getShape() {
        return shape;
    }

    public Path getClipPath() {
        return clipPath;
    }
}
