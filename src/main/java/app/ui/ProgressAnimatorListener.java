/*
 * Passes each frame's animated value from a ValueAnimator to the host's animatedView as its
 * progress, through a selector switch.
 */
package app.ui;

import android.animation.ValueAnimator;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DropdownContainer host;

    public ProgressAnimatorListener(DropdownContainer host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatchInternal(156403, animation);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                ValueAnimator animation = (ValueAnimator)args[0];
                // The cast requires the animator to produce Float values, as ValueAnimator.ofFloat
                // does; any other value type throws ClassCastException.
                float progress = (float) animation.getAnimatedValue();
                host.animatedView.setAnimatedProgress(progress);
                return null;
        }
        return null;
    }
}
