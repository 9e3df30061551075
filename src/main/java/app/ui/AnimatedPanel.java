package app.ui;

import android.animation.Animator;
import android.view.View;

/** A panel that animates a view into a new state, one animator at a time. */
public abstract class AnimatedPanel {
    public Animator animator;

    public static void setAnimator(AnimatedPanel panel, Animator animator) {
        panel.animator = animator;
    }

    public abstract void applyAnimation(PanelView config, View target, KeyContext state, boolean animate);
}
