/*
 * Animator update listener that passes each frame's fraction, along with the stored sink, to
 * FractionTarget.applyFraction through a seed-keyed dispatch switch; the host is held beside it
 * but is not passed on.
 */
package app.ui;

import android.animation.ValueAnimator;

public class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FractionTarget fractionSink;
    public final FractionHost host;

    public FractionUpdateListener(FractionHost host, FractionTarget fractionSink) {
        this.host = host;
        this.fractionSink = fractionSink;
    }

    public Object dispatchCall(int operation, Object... args) {
        return dispatchFraction(operation, args);
    }

    private Object dispatchFraction(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                ValueAnimator animation = (ValueAnimator) args[0];
                // getAnimatedFraction is the fraction after interpolation, so with an overshooting
                // interpolator it can go outside the 0 to 1 range.
                FractionTarget.applyFraction(fractionSink, animation.getAnimatedFraction());
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatchFraction(103955, animation);
    }
}
