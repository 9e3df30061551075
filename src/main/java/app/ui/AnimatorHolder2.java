package app.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Base of the indeterminate progress animators: the drawable they animate, the segment positions
 * (two per segment) and segment colours they compute, and the animator life cycle.
 */
public abstract class AnimatorHolder2<T extends Animator> {
    public Drawable drawable;
    public final float[] interpolated;
    public final int[] argbColors;

    protected AnimatorHolder2(int segmentCount) {
        this.interpolated = new float[segmentCount * 2];
        this.argbColors = new int[segmentCount];
    }

    public void registerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Fraction of the segment that starts at start and lasts duration, at the given play time. */
    public float segmentProgress(int playtime, int start, int duration) {
        return (float) (playtime - start) / duration;
    }

    public Object dispatch(int call, Object... args) {
        return null;
    }

    public abstract void ensureAnimators();

    public abstract void startAnimation();

    public abstract void stopAnimation();

    public abstract void setAnimationCallback(Animatable2Compat.AnimationCallback callback);

    public abstract void clearAnimationCallback();

    public abstract void updateColors();
}
