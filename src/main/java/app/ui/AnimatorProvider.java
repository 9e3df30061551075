package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Makes the animator that brings a view in, and the one that takes it out, of a scene. */
public interface AnimatorProvider {
    Animator createEnterAnimator(ViewGroup sceneRoot, View view);

    Animator createExitAnimator(ViewGroup sceneRoot, View view);
}
