/*
 * Forwards each frame of a ValueAnimator to AnimatorHelper.applyFraction, passing the owning
 * helper, the two views given at construction and the frame's animated fraction. onAnimationUpdate
 * and the public dispatch both go through one private switch whose case is picked by a
 * seed-dependent remainder.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class CrossFadeUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatorHelper owner;
    public final View firstView;
    public final View secondView;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.dispatchUpdate(151635, new Object[]{valueAnimator});
    }

    private Object dispatchUpdate(int n, Object ... objectArray) {
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            // This case has an empty body and falls through to the code after the switch; every
            // other remainder returns null without touching the views.
            case 1443: {
            }
        }
        ValueAnimator valueAnimator = (ValueAnimator)objectArray[0];
        AnimatorHelper.applyFraction(this.owner, this.firstView, this.secondView, valueAnimator.getAnimatedFraction());
        return null;
    }

    public CrossFadeUpdateListener(AnimatorHelper animatorHelper, View view, View view2) {
        this.owner = animatorHelper;
        this.firstView = view;
        this.secondView = view2;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchUpdate(n, objectArray);
    }
}
