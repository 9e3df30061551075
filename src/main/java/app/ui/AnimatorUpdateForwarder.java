/*
 * Relays each ValueAnimator frame update to the held AnimationHandler. Updates and external call
 * invocations go through a keyed dispatch, and only one branch forwards the animator.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHandler animationHandler;

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public AnimatorUpdateForwarder(AnimationHandler animationHandler) {
        this.animationHandler = animationHandler;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        dispatch(87267, valueAnimator);
    }

    // Routes each call key to its implementation.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (SeedGenerator.getSeed() ^ 0xda144913)) {
            // The animator must be the first extra argument; a caller of call passing anything
            // else there causes a ClassCastException.
            case 1443:
                this.animationHandler.handleAnimationUpdate((ValueAnimator) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
