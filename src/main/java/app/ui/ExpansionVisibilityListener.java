/*
 * Sets a view's visibility around an animation: one branch hides it with View.INVISIBLE (4) when
 * showOnEnd is false, another shows it with View.VISIBLE (0) when showOnEnd is true.
 * onAnimationStart and onAnimationEnd each send their Animator through one private switch chosen
 * by a seed-dependent remainder.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ExpansionVisibilityListener
extends AnimatorListenerAdapter {
    public final AlphaDependentBehavior target;
    public final boolean showOnEnd;
    public final View view;

    @Override
    public void onAnimationStart(Animator animator) {
        this.dispatchAnimation(144479, new Object[]{animator});
    }

    private Object dispatchAnimation(int n, Object ... objectArray) {
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            case 1430: {
                Animator animator = (Animator)objectArray[0];
                // With showOnEnd true this branch does nothing; it hides the view only when the
                // listener was built with false.
                if (this.showOnEnd) break;
                this.view.setVisibility(4);
                break;
            }
            case 1439: {
                Animator animator = (Animator)objectArray[0];
                // Mirror of the branch above: the view is made visible only when showOnEnd is
                // true.
                if (!this.showOnEnd) break;
                this.view.setVisibility(0);
            }
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.dispatchAnimation(70566, new Object[]{animator});
    }

    public ExpansionVisibilityListener(AlphaDependentBehavior alphaDependentBehavior, boolean bl, View view) {
        this.target = alphaDependentBehavior;
        this.showOnEnd = bl;
        this.view = view;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchAnimation(n, objectArray);
    }
}
