package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

/** Builds the outline path of a shape appearance inside given bounds. */
public class ShapePathProvider {
    private static final ShapePathProvider INSTANCE = new ShapePathProvider();

    public static ShapePathProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the outline of {@code shape} in {@code bounds} into {@code path}: rounded corners as
     * arcs, cut corners (ArcSegment) as straight cuts, corner sizes scaled by {@code interpolation}.
     */
    public void calculatePath(ShapeAppearanceModel shape, float interpolation, RectF bounds, Path path) {
        float max = Math.min(bounds.width(), bounds.height()) / 2f;
        float tl = Math.min(shape.getTopLeftCornerSize().measureRect(bounds) * interpolation, max);
        float tr = Math.min(shape.getTopRightCornerSize().measureRect(bounds) * interpolation, max);
        float br = Math.min(shape.getBottomRightCornerSize().measureRect(bounds) * interpolation, max);
        float bl = Math.min(shape.getBottomLeftCornerSize().measureRect(bounds) * interpolation, max);
        float l = bounds.left;
        float t = bounds.top;
        float r = bounds.right;
        float b = bounds.bottom;
        path.reset();
        path.moveTo(l, t + tl);
        if (shape.getTopLeftCorner() instanceof ArcSegment) {
            path.lineTo(l + tl, t);
        } else {
            path.arcTo(new RectF(l, t, l + 2 * tl, t + 2 * tl), 180, 90, false);
        }
        path.lineTo(r - tr, t);
        if (shape.getTopRightCorner() instanceof ArcSegment) {
            path.lineTo(r, t + tr);
        } else {
            path.arcTo(new RectF(r - 2 * tr, t, r, t + 2 * tr), 270, 90, false);
        }
        path.lineTo(r, b - br);
        if (shape.getBottomRightCorner() instanceof ArcSegment) {
            path.lineTo(r - br, b);
        } else {
            path.arcTo(new RectF(r - 2 * br, b - 2 * br, r, b), 0, 90, false);
        }
        path.lineTo(l + bl, b);
        if (shape.getBottomLeftCorner() instanceof ArcSegment) {
            path.lineTo(l, b - bl);
        } else {
            path.arcTo(new RectF(l, b - 2 * bl, l + 2 * bl, b), 90, 90, false);
        }
        path.close();
    }
}
