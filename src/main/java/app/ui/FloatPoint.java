/*
 * Holds an immutable pair of floats and reads them back through key-routed handlers. The instance
 * getters pass only a key to handleValue, while the static getters pass a key plus the point to
 * fieldValue. Each handler picks y or x by the remainder of the key over a runtime value and boxes
 * the result as a Float.
 */
package app.ui;

public class FloatPoint {

    public final float x;
    public final float y;

    public float getY() {
        // Unboxing throws NullPointerException whenever the key's remainder matches no case,
        // because the handler then returns null.
        return (Float)this.handleValue(166881);
    }

    public Object dispatch(int key, Object  ... args) {
        return this.handleValue(key, args);
    }

    public float getX() {
        return (Float)this.handleValue(59602);
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    private Object handleValue(int key, Object ... args) {
        Float f;
        // Remainder 1 yields y and 2 yields x; every other remainder returns null.
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1: {
                f = Float.valueOf(this.y);
                break;
            }
            case 2: {
                f = Float.valueOf(this.x);
                break;
            }
            default:
                return null;
        }
        return f;
    }

    public static float getXOf(FloatPoint floatPoint) {
        return ((Float)FloatPoint.fieldValue(143044, floatPoint)).floatValue();
    }

    public static float getYOf(FloatPoint floatPoint) {
        return ((Float)FloatPoint.fieldValue(216949, floatPoint)).floatValue();
    }

    /**
     * The point is taken from args[0]; remainder 5 gives y, 4 gives x, and others return null
     * without reading args.
     */
    public static Object fieldValue(int key, Object ... args) {
        Float f;
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 5: {
                float yValue = ((FloatPoint)args[0]).y;
                f = Float.valueOf(yValue);
                break;
            }
            case 4: {
                float xValue = ((FloatPoint)args[0]).x;
                f = Float.valueOf(xValue);
                break;
            }
            default:
                return null;
        }
        return f;
    }
}
