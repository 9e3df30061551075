package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets the behaviour's current slide animation once it ends. */
public class TranslationAnimatorListener extends AnimatorListenerAdapter {
    public final FloatingActionButtonBehavior<?> behavior;

    public TranslationAnimatorListener(FloatingActionButtonBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        behavior.currentAnimator = null;
    }
}
