package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** End icon delegate that fades its icon in and out (style 2). */
public class AnimationHandler extends EndIconDelegate {
    public AnimationHandler(SlideController target) {
        super(target);
    }

    /** Posted action: shows the icon. */
    public void runAction() {
        target.setAnimating(true);
    }

    /** Each frame of the fade sets the icon's alpha. */
    public void handleAnimationUpdate(ValueAnimator animator) {
        target.setAlpha((Float) animator.getAnimatedValue());
    }

    /** The icon shows while the field has focus. */
    public void onFocusChanged(View view, boolean hasFocus) {
        target.setAnimating(hasFocus);
    }
}
