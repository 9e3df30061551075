/*
 * Animator listener that sets the host AnimatorBuilder's destination view to GONE once an
 * animation ends. onAnimationEnd forwards the animator to dispatchAnimation with a call code
 * reduced modulo a seed-derived divisor. Only the matching case hides the view, and every other
 * code does nothing.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideOnEndListener extends AnimatorListenerAdapter {

    public final AnimatorBuilder host;

    public Object dispatch(int callType, Object... args) {
        return dispatchAnimation(callType, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.dispatchAnimation(187382, animation);
    }

    public HideOnEndListener(AnimatorBuilder host) {
        super();
        this.host = host;
    }

    private Object dispatchAnimation(int callType, Object... args) {
        switch (callType % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430:
                Animator animation = (Animator) args[0];
                // The view is looked up on the host when the animation ends, not at construction,
                // so whatever view the host holds at that moment is hidden.
                AnimatorBuilder.getToView(this.host).setVisibility(View.GONE);
                break;
            default:
                return null;
        }

        return null;
    }
}
