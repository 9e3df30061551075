package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behaviour that animates its child when the view it depends on expands or collapses: the
 * subclass builds the animator set, this class runs one at a time.
 */
public abstract class AnimatingBehavior extends CoordinatorLayout.Behavior<View> {
    public AnimatorSet currentAnimation;

    public AnimatingBehavior() {
    }

    public AnimatingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract AnimatorSet createAnimator(View dependency, View child, boolean expand, boolean hide);

    /** Cancels a running animation and plays the one for the new state (to its end at once if not animated). */
    public void onExpandedStateChange(View dependency, View child, boolean expand, boolean animated) {
        boolean running = currentAnimation != null;
        if (running) {
            currentAnimation.cancel();
        }
        currentAnimation = createAnimator(dependency, child, expand, running);
        currentAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimation = null;
            }
        });
        currentAnimation.start();
        if (!animated) {
            currentAnimation.end();
        }
    }

    public Object invoke(int id, Object... args) {
        return null;
    }
}
