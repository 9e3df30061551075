/*
 * Turns an animator's start notification into a call that marks the handler's target as animating.
 * Both onAnimationStart and invoke go through dispatch, which picks a case from the id's remainder
 * by a divisor built from SeedGenerator.getSeed().
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorStartListener extends AnimatorListenerAdapter {
    public final AnimationHandler host;

    public AnimatorStartListener(AnimationHandler handler) {
        host = handler;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatch(130175, animator);
    }

    private Object dispatch(int i, Object... objArr) {
        // Ids whose remainder matches no case do nothing and return null.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1439:
                Animator animator = (Animator) objArr[0];
                host.target.setAnimating(true);
                break;
        }
        return null;
    }
}
