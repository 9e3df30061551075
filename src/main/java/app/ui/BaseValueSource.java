package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Animates a button's shadow size from its current size to the size getSize() gives. */
public abstract class BaseValueSource extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final MatrixTarget target;
    public boolean validValues;
    public float startSize;
    public float endSize;

    public BaseValueSource(MatrixTarget target, Object unused) {
        this.target = target;
    }

    public abstract float getSize();

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (!validValues) {
            startSize = target.shadowSize;
            endSize = getSize();
            validValues = true;
        }
        target.updateShadowSize(startSize + (endSize - startSize) * animator.getAnimatedFraction());
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        target.updateShadowSize(endSize);
        validValues = false;
    }

    public Object invoke(int i, Object... args) {
        return null;
    }
}
