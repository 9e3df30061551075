/*
 * Holds an int frame array together with the ValueAnimator that drives it, both fixed at
 * construction and stored as passed.
 */
package app.ui;

import android.animation.ValueAnimator;

public class AnimationTrack {

    public final ValueAnimator animator;
    public final int[] frames;


    public AnimationTrack(int[] frames, ValueAnimator animator) {
        super();
        this.frames = frames;
        this.animator = animator;
    }
}
