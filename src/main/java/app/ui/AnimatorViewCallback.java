package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies one frame of a ValueAnimator to one view (used by AnimatedViewSet). */
public interface AnimatorViewCallback {
    void onAnimationUpdate(ValueAnimator animator, View view);

    Object dispatch(int code, Object... args);
}
