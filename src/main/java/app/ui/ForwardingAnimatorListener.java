/*
 * Animator listener that passes an animation's end on to a CircularIndeterminateAnimatorDelegate:
 * it runs the base handler, asks the delegate to cancel its animator, then notifies the delegate's
 * own callback with the delegate's drawable.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ForwardingAnimatorListener extends AnimatorListenerAdapter {
    public final CircularIndeterminateAnimatorDelegate callback;

    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }

    private Object dispatchCall(int opcode, Object... args) {
        switch (opcode % (0xDA144913 ^ SeedGenerator.getSeed())) {
            default:
                return null;
            case 1430:
                super.onAnimationEnd((Animator)args[0]);
                // cancelAnimator runs before the callback is told; when the delegate has no
                // callback the branch just returns null.
                callback.cancelAnimator();
                if (callback.callback != null) {
                    callback.callback.onAnimationEnd(callback.drawable);
                    return null;
                }
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) { dispatchCall(80102, new Object[] { animation }); }

    public ForwardingAnimatorListener(CircularIndeterminateAnimatorDelegate callback) {
        this.callback = callback;
    }
}
