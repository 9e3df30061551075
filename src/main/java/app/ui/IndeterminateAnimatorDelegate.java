package app.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Drives an indeterminate indicator: moves its segments (start and end position of each, 0..1)
 * and their colours, and asks its drawable to redraw.
 */
public abstract class IndeterminateAnimatorDelegate<T extends Animator> {
    public Drawable drawable;
    public final float[] segmentPositions;
    public final int[] segmentColors;
    public final float[] interpolated;
    public final int[] argbColors;

    public IndeterminateAnimatorDelegate(int segmentCount) {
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

    public abstract void startAnimator();

    /** Cancels the animators at once. */
    public abstract void cancelAnimator();

    /** Resets the segments for a new start. */
    public abstract void refresh();

    public abstract void setCompleteCallback(Animatable2Compat.AnimationCallback callback);

    public abstract void clearCompleteCallback();

    public abstract void requestCancelAfterCycle();

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
