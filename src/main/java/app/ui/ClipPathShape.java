package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class ClipPathShape {
    public final Path clipPath = new Path();
    public final Path edgePath = new Path();
    public final Path cornerPath = new Path();
    public final ShapePathBuilder pathBuilder;
    public ShapeModel shape;

    public ClipPathShape() {
        pathBuilder = ShapePathBuilder.getInstance();
    }

    public void clipToPath(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    public void updateShape(float fraction, ShapeModel startShape, ShapeModel endShape, RectF startBounds, RectF midBounds,
                     RectF endBounds, FloatPoint point) {
        shape = ShapeTransitions.interpolateState(startShape, endShape, startBounds, endBounds, point.getY(), point.getX(), fraction);
        pathBuilder.calculatePath(shape, 1.0F, midBounds, edgePath);
        pathBuilder.calculatePath(shape, 1.0F, endBounds, cornerPath);
        clipPath.op(edgePath, cornerPath, Path.Op.UNION);
    }

    public ShapeModel getShape() {
        return shape;
    }

    public Path getClipPath() {
        return clipPath;
    }
}
