/*
 * Animator listener that, when an animation ends, sets the stored view's scaleX and scaleY to the
 * values given at construction, through a seed-keyed dispatch switch. This fixes the final scale
 * even after a cancel, since Animator.cancel also triggers onAnimationEnd.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final float scaleX;
    public final float scaleY;

    public ScaleAnimatorListener(View view, float scaleX, float scaleY) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public Object dispatchCall(int operation, Object... args) {
        return dispatchScale(operation, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatchScale(68182, animation);
    }

    private Object dispatchScale(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430:
                Animator animator = (Animator) args[0];
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
                break;
            default:
                break;
        }
        return result;
    }
}
