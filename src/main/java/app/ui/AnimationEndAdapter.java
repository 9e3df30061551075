package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the completing animation of a LinearIndeterminateDisjointAnimatorDelegate ends: cancel its
 * animators and tell the callback.
 */
public final class AnimationEndAdapter extends AnimatorListenerAdapter {
    public final LinearIndeterminateDisjointAnimatorDelegate owner;

    public AnimationEndAdapter(LinearIndeterminateDisjointAnimatorDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.cancelAnimator();
        if (owner.callback != null) {
            owner.callback.onAnimationEnd(owner.drawable);
        }
    }
}
