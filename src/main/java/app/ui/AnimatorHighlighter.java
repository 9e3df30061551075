/*
 * Forwards each animation update to AnimatedViewSet.animateScale through invoke, which reduces the
 * command modulo a seed-derived divisor and acts only on remainder 233.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Callback that hands the animator and view to
 * {@link AnimatedViewSet#animateScale(ValueAnimator, View)}.
 */
public final class AnimatorHighlighter implements AnimatorViewCallback {

    @Override
    public final void onAnimationUpdate(ValueAnimator animator, View view) {
        invoke(14537, animator, view);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return invoke(command, args);
    }

    /**
     * Any other remainder does nothing and returns null.
     */
    private Object invoke(int command, Object... args) {
        switch (command % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 233:
                AnimatedViewSet.animateScale((ValueAnimator) args[0], (View) args[1]);
                return null;
            default:
                return null;
        }
    }
}
