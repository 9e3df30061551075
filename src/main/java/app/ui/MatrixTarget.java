package app.ui;

import android.animation.Animator;

/** Something animated between states by one animator at a time; its player runs the frames. */
public class MatrixTarget {
    /** Plays the frames of the animation from a start frame, forwards or in reverse. */
    public interface Player {
        void start(int frame, boolean reversed);
    }

    public Player player;
    public int state;
    public Animator animator;

    public static void setState(MatrixTarget target, int state) {
        target.state = state;
    }

    public static void setAnimator(MatrixTarget target, Animator animator) {
        target.animator = animator;
    }
}
