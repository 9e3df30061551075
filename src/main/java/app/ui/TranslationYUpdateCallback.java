package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** Sets the animated value as the view's translation-Y. */
public final class TranslationYUpdateCallback implements AnimatorViewCallback {
    @Override
    public final void onAnimationUpdate(ValueAnimator animator, View view) {
        AnimatedViewSet.animateTranslationY(animator, view);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        onAnimationUpdate((ValueAnimator) args[0], (View) args[1]);
        return null;
    }
}
