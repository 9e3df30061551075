/*
 * Animator update listener that, on each frame, hands a fixed Rect and the animator to
 * AnimatorBuilder.applyClipBounds. onAnimationUpdate passes the animator through
 * dispatchBoundsUpdate, whose selector is reduced by a key from SeedGenerator.getSeed(); only one
 * case acts, and every path returns null.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;

final public class RectAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatorBuilder target;
    public final Rect bounds;

    public Object dispatch(int selector, Object... args) {
        return dispatchBoundsUpdate(selector, args);
    }

    private Object dispatchBoundsUpdate(int selector, Object... args) {
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                ValueAnimator obj = (ValueAnimator) args[0];
                this.target.applyClipBounds(this.bounds, obj);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        dispatchBoundsUpdate(18131, valueAnimator);

    }

    public RectAnimationUpdater(AnimatorBuilder animatorBuilder, Rect rect) {

        this.target = animatorBuilder;
        // The Rect is held by reference, so changes the caller makes to it reach later frames.
        this.bounds = rect;
    }
}
