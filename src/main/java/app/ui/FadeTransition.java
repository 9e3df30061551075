/*
 * Builds animators that fade a view in or out. Each one is a ValueAnimator running from 0 to 1,
 * with an AlphaUpdateListener that receives an alpha range plus a second range built from offset,
 * and a FadeEndListener that receives the alpha to restore. offset is read when an animator is
 * created, so changing it affects only animators created later. dispatch and dispatchStatic offer
 * the same operations by integer code.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link TransitionAnimator} that fades views in and out.
 */
public final class FadeTransition implements TransitionAnimator {
    public static final float DEFAULT_OFFSET = 0.35f;

    /**
     * Shared by enter and exit animators, and changeable at any time through setOffset or
     * dispatch.
     */
    public float offset = DEFAULT_OFFSET;

    /** Creates a fade transition with the default offset. */
    public FadeTransition() {
    }

    /** Returns the offset passed to the fade animators. */
    public float getOffset() {
        return offset;
    }

    /**
     * Sets the offset passed to the fade animators.
     *
     * @param offset the new offset
     */
    public void setOffset(float offset) {
        this.offset = offset;
    }

    @Override
    public Animator createEnterAnimator(ViewGroup container, View view) {
        // A view already at alpha 0 counts as fully opaque, so it fades in to 1 instead of staying
        // invisible; a view at 0.6 fades from 0 to 0.6 and is restored to 0.6.
        float currentAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // On enter, the second range runs from offset up to 1.
        return createFadeAnimator(view, 0f, currentAlpha, offset, 1f, currentAlpha);
    }

    @Override
    public Animator createExitAnimator(ViewGroup container, View view) {
        float currentAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // Exit reverses both ranges: alpha goes from the current value to 0 and the second range
        // from 0 to offset, and the end listener still restores the original alpha.
        return createFadeAnimator(view, currentAlpha, 0f, 0f, offset, currentAlpha);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes that match no case return null instead of throwing.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return offset;
            case 2:
                offset = (Float) args[0];
                return null;
            case 247:
                return createExitAnimator((ViewGroup) args[0], (View) args[1]);
            case 358:
                return createEnterAnimator((ViewGroup) args[0], (View) args[1]);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4:
                return createFadeAnimator((View) args[0], (Float) args[1], (Float) args[2], (Float) args[3], (Float) args[4], (Float) args[5]);
            default:
                return null;
        }
    }

    /**
     * No duration or interpolator is set here, so the animator keeps ValueAnimator's defaults
     * unless the caller changes them.
     */
    public static Animator createFadeAnimator(View view, float fromAlpha, float toAlpha, float fromTranslation, float toTranslation, float restoreAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new AlphaUpdateListener(view, fromAlpha, toAlpha, fromTranslation, toTranslation));
        animator.addListener(new FadeEndListener(view, restoreAlpha));
        return animator;
    }
}
