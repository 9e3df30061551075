/*
 * Animator update listener that copies a ValueAnimator's current value onto the alpha of the
 * owner's view on every frame, through a seed-keyed dispatch switch.
 */
package app.ui;

import android.animation.ValueAnimator;

public class PanelAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;

    public PanelAlphaUpdateListener(AnimationHost owner) {
        this.owner = owner;
    }

    public Object dispatchCall(int operation, Object... args) {
        return dispatchAlphaUpdate(operation, args);
    }

    private Object dispatchAlphaUpdate(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                ValueAnimator animator = (ValueAnimator) args[0];
                // The cast to Float requires a float-valued animator, such as one from ofFloat; an
                // int animator throws ClassCastException here, and a null owner.view throws
                // NullPointerException.
                owner.view.setAlpha((Float) animator.getAnimatedValue());
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatchAlphaUpdate(18131, animation);
    }
}
