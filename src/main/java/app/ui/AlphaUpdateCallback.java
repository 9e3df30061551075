package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** Sets the animated value as the view's alpha. */
public final class AlphaUpdateCallback implements AnimatorViewCallback {
    @Override
    public final void onAnimationUpdate(ValueAnimator animator, View view) {
        AnimatedViewSet.animateAlpha(animator, view);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        onAnimationUpdate((ValueAnimator) args[0], (View) args[1]);
        return null;
    }
}
