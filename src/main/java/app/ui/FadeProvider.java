/*
 * Builds fade animators for views entering and leaving a parent. In dispatch, the view cases
 * compute a start and end alpha and call createFadeAnimator. That goes through buildAnimator,
 * which returns a ValueAnimator running from 0 to 1: updates go to an AlphaAnimationListener, and
 * the end goes to a FadeEndListener holding the final alpha. The alpha field is read and written
 * through the same dispatch.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeProvider implements FadeAnimationFactory {
    /**
     * Fourth range value for the case that fades from 0; starts fully opaque.
     */
    public float alpha = 1.0f;

    @Override
    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return this.alpha;
            case 2:
                this.alpha = (Float) args[0];
                return null;
            case 247: {
                ViewGroup parent = (ViewGroup) args[0];
                View view = (View) args[1];
                // A view already at alpha 0 is treated as opaque, so the fade covers a visible
                // range and the end listener receives 1 rather than 0.
                float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
                // Fades from the view's alpha down to 0, with 0 to 1 as the second pair of range
                // values.
                return createFadeAnimator(view, alpha, 0.0f, 0.0f, 1.0f, alpha);
            }
            case 358: {
                ViewGroup parent = (ViewGroup) args[0];
                View view = (View) args[1];
                float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
                // Fades from 0 up to the view's alpha, with 0 to this.alpha as the second pair.
                return createFadeAnimator(view, 0.0f, alpha, 0.0f, this.alpha, alpha);
            }
            default:
                return null;
        }
    }

    public static Animator createFadeAnimator(View view, float f, float f2, float f3, float f4, float f5) {
        return (Animator) buildAnimator(66756, view, f, f2, f3, f4, f5);
    }

    public static Object buildAnimator(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4: {
                View view = (View) args[0];
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.addUpdateListener(new AlphaAnimationListener(view, (Float) args[1], (Float) args[2], (Float) args[3], (Float) args[4]));
                animator.addListener(new FadeEndListener(view, (Float) args[5]));
                return animator;
            }
            default:
                return null;
        }
    }

    @Override // app.ui.FadeAnimationFactory
    public Animator createEnterAnimator(ViewGroup parent, View enterView) {
        return (Animator) dispatch(90950, parent, enterView);
    }

    @Override // app.ui.FadeAnimationFactory
    public Animator createExitAnimator(ViewGroup parent, View exitView) {
        return (Animator) dispatch(31239, parent, exitView);
    }

    public float getAlpha() {
        return (Float) dispatch(9537);
    }

    public void setAlpha(float f) {
        dispatch(150194, f);
    }
}
