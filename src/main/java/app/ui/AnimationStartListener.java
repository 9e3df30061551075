/*
 * Listens for animator starts: it runs the adapter's default start handling, then calls
 * AnimationSource.onAnimationStarted with its host. The start callback and the public dispatch
 * entry both go through route, which reduces the op code by a modulus taken from
 * SeedGenerator.getSeed() and then picks a case.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationStartListener extends AnimatorListenerAdapter {

    public final AnimationSource host;

    public AnimationStartListener(AnimationSource host) {
        super();
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        route(1439, animation);
    }

    private Object route(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1439: { // onAnimationStart
                Animator animation = (Animator) args[0];
                super.onAnimationStart(animation);
                AnimationSource.onAnimationStarted(host);
                return null;
            }
            default:
                return null;
        }
    }
}
