package app.ui;

import android.animation.Animator;
import java.util.ArrayList;
import java.util.List;

/** A running animation with its callbacks, its animator and whether it is in progress. */
public class AnimationState {
    public final List<AnimationCallback> callbacks = new ArrayList<>();
    public boolean inProgress;
    public Animator animator;

    public static void notifyStart(AnimationState state) {
        for (AnimationCallback callback : new ArrayList<>(state.callbacks)) {
            callback.onAnimationStart(state);
        }
    }

    public static void notifyEnd(AnimationState state) {
        for (AnimationCallback callback : new ArrayList<>(state.callbacks)) {
            callback.onAnimationEnd(state);
        }
    }

    public static void setInProgress(AnimationState state, boolean inProgress) {
        state.inProgress = inProgress;
    }

    public static void setAnimator(AnimationState state, Animator animator) {
        state.animator = animator;
    }
}
