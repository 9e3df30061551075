/*
 * Builds a ColorValue from four floats through one dispatcher. Its interpolating branch passes the
 * ranges 255 to 0 and 0 to 255, with the same three floats, to TransitionUtils.lerpInt.
 */
package app.ui;

public class AlphaCurveFactory implements PathFactory {
    @Override
    public ColorValue createPath(float f, float f2, float f3, float f4) {
        return (ColorValue) handle(78975, f, f2, f3, f4);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        // The branch is the remainder of i modulo 0xda144913 XOR SeedGenerator.getSeed(). Any
        // other remainder yields null, which createPath's cast passes on as a null ColorValue.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 303:
                float f = (Float) objArr[0];
                float f5 = (Float) objArr[1];
                float f6 = (Float) objArr[2];
                float f7 = (Float) objArr[3];
                int lerp = TransitionUtils.lerpInt(255, 0, f5, f6, f);
                int lerp2 = TransitionUtils.lerpInt(0, 255, f5, f6, f);
                return ColorValue.of(lerp, lerp2);
            default:
                return null;
        }
    }
}
