/*
 * Fades a view during a ValueAnimator run: on each frame the animated Float is mapped from one
 * range to another by TransitionUtils.interpolateRange, and the result becomes the view's alpha.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final float rangeStart;
    public final float rangeEnd;
    public final float outStart;
    public final float outEnd;

    public AlphaAnimationListener(View view, float startA, float endA, float startB, float endB) {
        this.target = view;
        this.rangeStart = startA;
        this.rangeEnd = endA;
        this.outStart = startB;
        this.outEnd = endB;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchUpdate(key, args);
    }

    private Object dispatchUpdate(int token, Object... args) {
        // The branch is chosen by the token's remainder against a divisor built from a fixed
        // constant XORed with SeedGenerator.getSeed(), so which case a token reaches depends on
        // that seed.
        switch (token % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                // Case 1443 expects args[0] to be the ValueAnimator and its animated value to be a
                // Float; any other animated type throws ClassCastException here.
                float value = (Float) ((ValueAnimator) args[0]).getAnimatedValue();
                float interpolated = TransitionUtils.interpolateRange(rangeStart, rangeEnd, outStart, outEnd, value);
                target.setAlpha(interpolated);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatchUpdate(182627, animation);
    }
}
