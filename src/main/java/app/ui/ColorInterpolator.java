/*
 * Computes a ColorValue holding two crossfading alpha values for an animation fraction. The work
 * runs in dispatch12, which picks its branch from the op code taken modulo a value derived from
 * SeedGenerator.getSeed().
 */
package app.ui;

public class ColorInterpolator implements PathFactory {

    @Override
    public ColorValue createPath(float fraction, float fadeStart, float fadeEnd, float threshold) {
        return (ColorValue) dispatch12(47983, fraction, fadeStart, fadeEnd, threshold);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch12(op, args);
    }

    private Object dispatch12(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 303: {
                float fraction = (Float) args[0];
                float fadeStart = (Float) args[1];
                float fadeEnd = (Float) args[2];
                // point between start and end at which the crossfade switches over
                float threshold = (fadeEnd - fadeStart) * (Float) args[3] + fadeStart;
                // Light alpha runs from 255 to 0 over fadeStart to threshold. Dark alpha runs from
                // 0 to 255 over threshold to fadeEnd, so the two ramps meet at threshold.
                int lightAlpha = TransitionUtils.lerpInt(255, 0, fadeStart, threshold, fraction);
                int darkAlpha = TransitionUtils.lerpInt(0, 255, threshold, fadeEnd, fraction);
                return ColorValue.of(lightAlpha, darkAlpha);
            }
        }
        // An op whose remainder matches no case yields null, which createPath passes on to its
        // caller.
        return null;
    }
}
