/*
 * Visibility transition whose appear and disappear hooks both return a ValueAnimator built from
 * the single float 0, reached through one dispatch switch. Each hook passes its four transition
 * arguments in order, and each case casts them back, but neither case reads them. The animator is
 * not bound to any view property, so by itself it changes nothing on screen.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

public final class FadeVisibility extends Visibility {

    public Object dispatchCall(int operation, Object... args) {
        return dispatchAnimator(operation, args);
    }

    private Object dispatchAnimator(int operation, Object... args) {
        Object result = null;
        // The remainder of the operation code by a divisor derived from SeedGenerator selects the
        // case. All codes passed in this file are positive, so the remainder is never negative. An
        // unmatched remainder leaves result null, and the overrides return it as a null Animator,
        // which the transition framework treats as no animation.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                {
                    ViewGroup sceneRoot = (ViewGroup) args[0];
                    View view = (View) args[1];
                    TransitionValues startValues = (TransitionValues) args[2];
                    TransitionValues endValues = (TransitionValues) args[3];
                    // Only the single value 0 is given, so the animated value stays at 0 for the
                    // whole run.
                    result = (Animator) ValueAnimator.ofFloat(0.0F);
                    break;
                }
            case 3:
                {
                    ViewGroup sceneRoot = (ViewGroup) args[0];
                    View view = (View) args[1];
                    TransitionValues startValues = (TransitionValues) args[2];
                    TransitionValues endValues = (TransitionValues) args[3];
                    result = (Animator) ValueAnimator.ofFloat(0.0F);
                    break;
                }
            default:
                break;
        }
        return result;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return (Animator) dispatchAnimator(45298, sceneRoot, view, startValues, endValues);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return (Animator) dispatchAnimator(42915, sceneRoot, view, startValues, endValues);
    }
}
