package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Makes the animator that brings a view in, and the one that takes it out, of a scene. */
public interface FadeAnimationFactory {
    Animator createEnterAnimator(ViewGroup sceneRoot, View view);

    Animator createExitAnimator(ViewGroup sceneRoot, View view);

    default Object dispatch2(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return null;
    }
}
