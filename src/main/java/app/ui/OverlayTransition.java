package app.ui;

import android.transition.Transition;

/**
 * Transition that draws its content in a view overlay while it runs. While it is held at its end,
 * it counts as still running, and the overlay content stays in place.
 */
public abstract class OverlayTransition extends Transition {
    public boolean holdAtEnd;

    public static boolean isRunning(OverlayTransition transition) {
        return transition.holdAtEnd;
    }
}
