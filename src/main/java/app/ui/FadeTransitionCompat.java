/*
 * Produces the same enter and exit fades as FadeTransition, but as a FadeAnimationFactory with
 * FadeThroughAlphaListener driving each update. Each animator is a ValueAnimator from 0 to 1 that
 * gets an update listener holding the alpha and offset ranges and a FadeEndListener holding the
 * alpha to restore. The instance offset is read at creation time, and dispatch and dispatchStatic
 * expose the getter, setter and factories by integer code.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fading transition with an adjustable offset.
 */
public final class FadeTransitionCompat implements FadeAnimationFactory {

    public static final float DEFAULT_OFFSET = 0.35f;

    /**
     * Mutable and read by each factory call, so a new value affects only animators created
     * afterwards.
     */
    public float offset = DEFAULT_OFFSET;

    /**
     * Returns the offset applied during fade transitions.
     *
     * @return the offset
     */
    public float getOffset() {
        return offset;
    }

    /**
     * Sets the offset applied during fade transitions.
     *
     * @param offset the new offset
     */
    public void setOffset(final float offset) {
        this.offset = offset;
    }

    @Override
    public Animator createEnterAnimator(final ViewGroup container, final View view) {
        // A view at alpha 0 is treated as opaque so the fade has a visible target; at 0.4 the
        // enter fade runs from 0 to 0.4 and then restores 0.4.
        final float restoreAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // Enter runs the second range from offset up to 1.
        return createFadeAnimator(view, 0f, restoreAlpha, offset, 1f, restoreAlpha);
    }

    @Override
    public Animator createExitAnimator(final ViewGroup container, final View view) {
        final float restoreAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
        // Exit runs alpha from the current value to 0 and the second range from 0 to offset.
        return createFadeAnimator(view, restoreAlpha, 0f, 0f, offset, restoreAlpha);
    }

    public Object dispatch(final int code, final Object... args) {
        // Codes are reduced by a seed-derived modulus; any result without a case gives null.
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

    public static Object dispatchStatic(final int code, final Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4:
                return createFadeAnimator(
                        (View) args[0],
                        (Float) args[1],
                        (Float) args[2],
                        (Float) args[3],
                        (Float) args[4],
                        (Float) args[5]);
            default:
                return null;
        }
    }

    public static Animator createFadeAnimator(
            final View view,
            final float alphaStart,
            final float alphaEnd,
            final float translationStart,
            final float translationEnd,
            final float restoreAlpha) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The listener gets both ranges and maps each animated value from 0 to 1 onto them.
        animator.addUpdateListener(new FadeThroughAlphaListener(
                view,
                alphaStart,
                alphaEnd,
                translationStart,
                translationEnd));
        // After the fade ends, restoreAlpha is handed over so the listener can put the view's
        // alpha back for reuse.
        animator.addListener(new FadeEndListener(view, restoreAlpha));
        return animator;
    }
}
