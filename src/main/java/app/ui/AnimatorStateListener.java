/*
 * Relays animator lifecycle events to a callback object and runs the stored end action only when
 * the animation finished without being canceled. Start clears the canceled flag and cancel sets
 * it, so the end handler can tell a normal finish from a cancel. This works because an Android
 * Animator reports cancel before it reports end.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorStateListener extends AnimatorListenerAdapter {
    public final AnimatedViewBase callback;
    public final AttachCallback endAction;
    public final AnimatedView owner;

    /**
     * Cleared on start and set on cancel. Only onAnimationEnd reads it, to decide whether
     * endAction runs.
     */
    public boolean canceled;

    public AnimatorStateListener(AnimatedView owner, AnimatedViewBase callback,
            AttachCallback endAction)
    {
        this.owner = owner;
        this.callback = callback;
        this.endAction = endAction;
    }

    // Routes an encoded call code to the matching callback.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor derived from SeedGenerator.getSeed(). Any remainder
        // other than the three cases does nothing, and every path returns null.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1428:
                onAnimationCancel((Animator) args[0]);
                break;
            case 1430:
                onAnimationEnd((Animator) args[0]);
                break;
            case 1439:
                onAnimationStart((Animator) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(animation);
        canceled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd();
        // After a cancel, onEnd still runs but the end action is skipped; after a normal finish,
        // both run.
        if (!canceled) {
            callback.runEndAction(endAction);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
        callback.onCancel();
    }
}
