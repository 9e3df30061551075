/*
 * Makes a view invisible when an animation starts and clears the panel's animating flag through
 * the static AnimatedView.setAnimating when it ends. INVISIBLE hides the view but keeps its layout
 * space. Cancel is not overridden, and an Animator reports end after cancel, so the flag is
 * cleared either way.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewHideListener extends AnimatorListenerAdapter {
    public final AnimatedView panel;
    public final View view;

    public ViewHideListener(AnimatedView panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    // Routes an encoded call code to the matching callback.
    public Object dispatch(int code, Object... args) {
        // Remainders 1430 and 1439 select end and start, the same codes AnimatorStateListener
        // uses; no code routes to cancel.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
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
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimatedView.setAnimating(panel, false);
    }
}
