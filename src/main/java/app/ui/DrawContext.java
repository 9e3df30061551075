package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

/** Path that corner treatments draw into: a start point, straight lines and arcs. */
public class DrawContext {
    public final Path path = new Path();
    public float startAngle;
    public float sweepAngle;

    /** Starts the path afresh at (x, y); the angles tell the direction of the shadow there. */
    public void drawLine(float x, float y, float shadowStartAngle, float shadowSweepAngle) {
        path.reset();
        path.moveTo(x, y);
        startAngle = shadowStartAngle;
        sweepAngle = shadowSweepAngle;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
    }
}
