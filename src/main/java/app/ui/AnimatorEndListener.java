/*
 * Listens for an animator's end and, like every entry point here, passes a fixed code to one
 * private switch whose case is that code modulo a seed-derived divisor; its one handled case
 * detaches the owner panel's animator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimatedPanel owner;

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchCase(89638, animator);
    }

    public AnimatorEndListener(AnimatedPanel owner) {
        this.owner = owner;
    }

    private Object dispatchCase(int code, Object... args) {
        // Codes that match no case fall to the default and return null.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430:
                {
                    AnimatedPanel.setAnimator(this.owner, null);
                    return null;
                }
            default:
                return null;
        }
    }
}
