package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A motion of an extendable button: it plays the animators of its motion spec on the button,
 * tracked by the animation config so that one motion cancels the one before.
 */
public class AnimatedViewBase {
    public final AnimatedView view;
    public final AnimationConfig config;
    public AnimatorHolder holder;

    public AnimatedViewBase(AnimatedView view, AnimationConfig config) {
        this.view = view;
        this.config = config;
    }

    /** Resource of the motion spec used when none was set; subclasses name theirs. */
    public int getDuration() {
        return getState();
    }

    public int getState() { return hash(); }

    public int hash() { return 0; }

    /** Whether the motion is not needed (the button is already in its end state). */
    public boolean isReversed() {
        return isRunning();
    }

    public boolean isRunning() { return isShown(); }

    public boolean isShown() { return false; }

    /** Tells the callback that the motion is done; subclasses say how. */
    public void bindListener(AttachCallback callback) {
        attachTo(callback);
    }

    public void attachTo(AttachCallback callback) { bindView(callback); }

    public void bindView(AttachCallback callback) {}

    /** Applies the end state at once, without animating; subclasses say how. */
    public void prepareAnimation() {
        reset();
    }

    public void reset() {}

    public AnimatorHolder getAnimatorHolder() {
        if (holder == null) {
            holder = AnimatorHolder.createFromResource(view.getContext(), getDuration());
        }
        return holder;
    }

    public AnimatorSet createAnimator() {
        return buildAnimator(getAnimatorHolder());
    }

    /** One animator set playing together every property of the spec on the button. */
    public AnimatorSet buildAnimator(AnimatorHolder spec) {
        List<Animator> animators = new ArrayList<>();
        for (String name : spec.values.keySet()) {
            animators.add(spec.getAnimator(name, view));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    public void onAnimationStart(Animator animator) {
        config.onNextAnimationStart(animator);
    }

    /** The motion ended. */
    public void resetLayout() {
        finishExit();
    }

    public void finishExit() { hide(); }

    public void hide() { config.clear(); }

    /** The motion was cancelled. */
    public void prepareEnter() { config.clear(); }

    public void onEnd() { resetLayout(); }

    public void onCancel() { prepareEnter(); }

    public void runEndAction(AttachCallback callback) { bindListener(callback); }

    public static AnimatedView getView(AnimatedViewBase base) { return base.view; }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
