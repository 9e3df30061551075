package app.ui;

import android.animation.Animator;

/** Tracks the one animator currently running for a view, so a new one can cancel it. */
public class AnimationConfig {
    public Animator currentAnimator;

    public void onNextAnimationStart(Animator animator) {
        cancelCurrent();
        currentAnimator = animator;
    }

    public void cancelCurrent() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    public void clear() {
        currentAnimator = null;
    }
}
