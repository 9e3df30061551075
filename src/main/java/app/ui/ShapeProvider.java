/*
 * PathFactory implementation whose createPath and dispatch both reach dispatchShape; only
 * remainder 255 builds a value, and other remainders return null.
 */
package app.ui;

public class ShapeProvider implements PathFactory {
    @Override
    public ColorValue createPath(float progressLinear, float start, float end, float pivotTarget) {
        return (ColorValue) dispatchShape(97999, progressLinear, start, end, pivotTarget);
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return dispatchShape(flags, args);
    }

    private Object dispatchShape(int flags, Object... args) {
        switch (flags % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 255:
                float progressLinear = (float) args[0];
                float start = (float) args[1];
                float end = (float) args[2];
                float pivotTarget = (float) args[3];
                // TransitionUtils.lerpInt receives 0, 255, start, end and progressLinear. Its
                // result becomes the second argument of ColorValue.of, after a fixed first
                // argument of 255.
                return ColorValue.of(255, TransitionUtils.lerpInt(0, 255, start, end, progressLinear));
        }
        return null;
    }
}
