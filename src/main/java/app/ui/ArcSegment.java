package app.ui;

/** Corner treatment that cuts the corner with a straight line. */
public class ArcSegment extends DrawOps {
    public float radius = -1f;

    @Override
    public void drawShape(DrawContext path, float angle, float interpolation, float radius) {
        path.drawLine(0, radius * interpolation, 180, 180 - angle);
        path.lineTo(
                (float) (Math.sin(Math.toRadians(angle)) * radius * interpolation),
                (float) (Math.sin(Math.toRadians(90 - angle)) * radius * interpolation));
    }
}
