package app.ui;

/** End point of a straight path line. */
public class PointSource {
    public float x;
    public float y;

    public static float getX(PointSource point) {
        return point.x;
    }

    public static float getY(PointSource point) {
        return point.y;
    }
}
