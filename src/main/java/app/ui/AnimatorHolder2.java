package app.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Drives an indeterminate indicator: moves its segments (start and end position of each, 0..1)
 * and their colours, and asks its drawable to redraw.
 * Subclasses override one of the two sets of names (A's startAnimator... or B's startAnimation...);
 * each name forwards to its twin, so callers may use either.
 */
public abstract class AnimatorHolder2<T extends Animator> {
    public Drawable drawable;
    public final float[] segmentPositions;
    public final int[] segmentColors;
    public final float[] interpolated;
    public final int[] argbColors;

    public AnimatorHolder2(int segmentCount) {
        segmentPositions = interpolated = new float[segmentCount * 2];
        segmentColors = argbColors = new int[segmentCount];
    }

    public void registerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Fraction of the way through a span of the animation: (playtime - start) / duration. */
    public float fractionInRange(int playtime, int start, int duration) {
        return (float) (playtime - start) / duration;
    }

    public float segmentProgress(int playtime, int start, int duration) {
        return fractionInRange(playtime, start, duration);
    }

    public void startAnimator() { startAnimation(); }

    public void cancelAnimator() { ensureAnimators(); }

    /** Resets the segments for a new start. */
    public void refresh() { stopAnimation(); }

    public void setCompleteCallback(Animatable2Compat.AnimationCallback callback) { setAnimationCallback(callback); }

    public void clearCompleteCallback() { updateColors(); }

    public void requestCancelAfterCycle() { clearAnimationCallback(); }

    public void startAnimation() { startAnimator(); }

    /** Cancels the animators at once. */
    public void ensureAnimators() { cancelAnimator(); }

    public void stopAnimation() { refresh(); }

    public void setAnimationCallback(Animatable2Compat.AnimationCallback callback) { setCompleteCallback(callback); }

    public void clearAnimationCallback() { requestCancelAfterCycle(); }

    public void updateColors() { clearCompleteCallback(); }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
