/*
 * Animator listener that keeps a MatrixTarget's state in step with an animation. Start and end
 * callbacks go through one switch keyed by an operation code reduced modulo a seed-derived value.
 * One case starts the owner's player in the direction given by reversed, sets state 2 and stores
 * the running animator. The other resets the state to 0, clears the animator and then notifies the
 * optional callback.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TransitionStateListener extends AnimatorListenerAdapter {
    public final MatrixTarget owner;
    public final boolean reversed;
    public final ActionListener callback;

    public Object dispatch(int op, Object... args) {
        return handleAnimation(op, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimation(139702, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handleAnimation(182623, animation);
    }

    public TransitionStateListener(MatrixTarget owner, boolean reversed, ActionListener callback) {
        this.owner = owner;
        this.reversed = reversed;
        this.callback = callback;
    }

    private Object handleAnimation(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430: {
                Animator animation = (Animator) args[0];
                // State and animator are cleared before notifying, so the callback already sees
                // state 0 and no stored animator.
                MatrixTarget.setState(owner, 0);
                MatrixTarget.setAnimator(owner, null);
                if (callback != null) callback.onAnimationDone();
                
                return null;
            } case 1439: {
                Animator animation = (Animator) args[0];
                // The player is started at 0 before the state changes to 2, and the running
                // animator is kept on the owner.
                owner.player.start(0, reversed);
                MatrixTarget.setState(owner, 2);
                MatrixTarget.setAnimator(owner, animation);
                
                return null;
            }
        }
        return null;
    }
}
