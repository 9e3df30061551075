/*
 * Animator listener that swaps visibility between two views around a fade, with onAnimationStart
 * and onAnimationEnd passing different operation codes to one switch. One case acts only when not
 * appearing: it hides fromView and shows toView fully opaque. The other case acts only when
 * appearing: it shows fromView and hides toView at zero alpha. For each case, the appearing flag
 * decides whether it does anything.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityFadeListener extends AnimatorListenerAdapter {
    public final VisibilityFadeHost owner;
    public final boolean appearing;
    public final View fromView;
    public final View toView;

    public VisibilityFadeListener(VisibilityFadeHost owner, boolean appearing, View fromView, View toView) {
        this.owner = owner;
        this.appearing = appearing;
        this.fromView = fromView;
        this.toView = toView;
    }

    public Object dispatchCall(int operation, Object... args) {
        return dispatchVisibility(operation, args);
    }

    private Object dispatchVisibility(int operation, Object... args) {
        Object result = null;
        // A remainder that matches neither case returns null and changes no view.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430:
                {
                    Animator animator = (Animator) args[0];
                    if (!appearing) {
                        // INVISIBLE rather than GONE keeps fromView's layout space, so the swap
                        // does not reflow its siblings; toView's alpha is reset to 1 so it shows
                        // at once.
                        fromView.setVisibility(View.INVISIBLE);
                        toView.setAlpha(1.0F);
                        toView.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            case 1439:
                {
                    Animator animator = (Animator) args[0];
                    if (appearing) {
                        fromView.setVisibility(View.VISIBLE);
                        toView.setAlpha(0.0F);
                        toView.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatchVisibility(68191, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatchVisibility(53878, animation);
    }
}
