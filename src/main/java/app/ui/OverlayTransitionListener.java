/*
 * Shows a piece of overlay content in place of two views for the length of a transition. On one
 * path it adds the content to the overlay of a host view and hides both views. On the other it
 * detaches itself and, unless the transition is still running, makes both views visible again and
 * removes the content. Both transition callbacks and dispatch funnel into one private handler,
 * which picks its branch from the remainder of a call code against a divisor built from
 * SeedGenerator.getSeed(), so the branch taken depends on that seed.
 */
package app.ui;

import android.transition.Transition;
import android.view.View;

import com.google.android.material.internal.ViewUtils;

public class OverlayTransitionListener extends TransitionListenerAdapter {
    public final OverlayTransition transition;
    /**
     * View whose overlay receives overlayContent; firstView and secondView are only faded through
     * alpha here and are never detached.
     */
    public final View overlayView;
    public final OverlayContent overlayContent;
    public final View firstView;
    public final View secondView;

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // The fixed code only selects a branch after reduction in handle, so which case it reaches
        // depends on the seed.
        handle(223378, transition);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        handle(58888, transition);
    }

    public OverlayTransitionListener(OverlayTransition transition, View view, OverlayContent overlayContent, View view2, View view3) {
        this.transition = transition;
        this.overlayView = view;
        this.overlayContent = overlayContent;
        this.firstView = view2;
        this.secondView = view3;
    }

    private Object handle(int code, Object... args) {
        // The divisor is the constant XORed with the seed, so the same code can map to a different
        // case under a different seed. Remainders that match no case are forwarded to the
        // superclass as the reduced key, not the original code.
        int key = code % (0xda144913 ^ SeedGenerator.getSeed());
        switch (key) {
            case 1666:
                Transition transition = (Transition) args[0];
                // The listener detaches itself before anything else so it is not called again for
                // later runs of this transition. The restore below is skipped while isRunning
                // still reports the transition as active, which leaves both views hidden and the
                // content in the overlay.
                this.transition.removeListener(this);
                if (!OverlayTransition.isRunning(this.transition)) {
                    this.firstView.setAlpha(1.0f);
                    this.secondView.setAlpha(1.0f);
                    ViewUtils.getOverlay(this.overlayView).remove(this.overlayContent);
                }
                return null;
            case 1672:
                Transition transition2 = (Transition) args[0];
                ViewUtils.getOverlay(this.overlayView).add(this.overlayContent);
                // Alpha 0 hides the views but keeps their layout space, so the overlay content
                // stands in for them without shifting other views.
                this.firstView.setAlpha(0.0f);
                this.secondView.setAlpha(0.0f);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }
}
