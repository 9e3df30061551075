package app.ui;

import android.animation.Animator;

import com.google.android.material.animation.MotionTiming;

/** Delay and duration of a fade, applied to an animator. */
public class FadeAnimation extends MotionTiming {
    public FadeAnimation(long delay, long duration) {
        super(delay, duration);
    }

    public void applyTo(Animator animator) {
        apply(animator);
    }
}
