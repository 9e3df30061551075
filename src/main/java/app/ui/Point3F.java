/*
 * Mutable 3D float point. Its setters and the unset test all go through one switch keyed by code
 * modulo a seed-derived divisor, and copyFrom reuses set, so both write the fields the same way.
 */
package app.ui;

public class Point3F {
    /**
     * Equals Float.MAX_VALUE, the z value the unset check compares against.
     */
    public static final float MAX_VALUE = 3.4028235E38f;
    public float x;
    public float y;
    public float z;

    public Point3F(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Point3F(Point3F p) {
        this(p.x, p.y, p.z);
    }

    public Point3F() {
    }

    /**
     * The marker is ignored; all coordinates start at 0.
     */
    public Point3F(PointAccessMarker marker) {
        this();
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    public boolean isUnset() {
        return (Boolean) dispatchCase(209793);
    }

    public void set(float x, float y, float z) {
        dispatchCase(123970, x, y, z);
    }

    public void copyFrom(Point3F points) {
        dispatchCase(109667, points);
    }

    private Object dispatchCase(int code, Object... args) {
        Boolean result = null;
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                // Only z is tested, so x and y may hold anything on an unset point.
                result = this.z == Float.MAX_VALUE;
                break;
            case 2:
                {
                    float newX = (Float) args[0];
                    float newY = (Float) args[1];
                    float newZ = (Float) args[2];
                    this.x = newX;
                    this.y = newY;
                    this.z = newZ;
                    break;
                }
            case 3:
                {
                    Point3F points = (Point3F) args[0];
                    set(points.x, points.y, points.z);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
