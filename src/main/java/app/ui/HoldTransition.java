/*
 * Visibility transition whose appear and disappear hooks both return an animator built from the
 * single float value 0, with no target or update listener attached. Such an animator changes no
 * view property, so the transition only takes up time. onAppear and onDisappear each pass their
 * four arguments to dispatchAnimator with their own call code, and the code is reduced modulo a
 * seed-derived divisor to choose the case.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

public final class HoldTransition extends Visibility {

    public Object dispatch(int callType, Object... args) {
        return dispatchAnimator(callType, args);
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return (Animator) this.dispatchAnimator(166946, sceneRoot, view, startValues, endValues);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return (Animator) this.dispatchAnimator(214628, sceneRoot, view, startValues, endValues);
    }

    private Object dispatchAnimator(int callType, Object... args) {
        // Call codes are reduced modulo a divisor taken from SeedGenerator; a code that reaches
        // neither case returns null, which Visibility treats as no animation for that view.
        switch (callType % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 66: {
                ViewGroup sceneRoot = (ViewGroup) args[0];
                View view = (View) args[1];
                TransitionValues startValues = (TransitionValues) args[2];
                TransitionValues endValues = (TransitionValues) args[3];
                // A ValueAnimator with no target alters nothing on screen; it only gives the
                // transition a running animator, which takes the transition's duration when one is
                // set.
                return ValueAnimator.ofFloat(0.0F);
            }
            case 68: {
                ViewGroup sceneRoot = (ViewGroup) args[0];
                View view = (View) args[1];
                TransitionValues startValues = (TransitionValues) args[2];
                TransitionValues endValues = (TransitionValues) args[3];
                // Disappear mirrors appear, so a leaving view gets the same property-free animator
                // and changes nothing visible while it runs.
                return ValueAnimator.ofFloat(0.0F);
            }
            default:
                return null;
        }
    }
}
