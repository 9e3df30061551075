/*
 * Moves a drawable's left and right edges between the bounds of two views as progress runs from 0
 * to 1. The top and bottom are left where they are. One edge follows a cosine ease-in and the
 * other a sine ease-out, so the leading edge moves ahead and the thumb stretches, then shrinks.
 * Calls route through dispatchBounds; unmatched ids go to the superclass invoke.
 */
package app.ui;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class DrawableBoundsTransition extends BoundsHelper {
    @Override
    public void setBoundsBetween(
            DataAdapter pager,
            View startView,
            View endView,
            float progress,
            Drawable thumb
    ) {
        dispatchBounds(185954, pager, startView, endView, progress, thumb);
    }

    private Object dispatchBounds(int methodId, Object... args) {
        // The remainder against a value built from the seed picks the branch; anything other than
        // 2 is passed on to BoundsHelper.invoke.
        int variant = methodId % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (variant) {
            case 2:
                DataAdapter pager = (DataAdapter) args[0];
                View startView = (View) args[1];
                View endView = (View) args[2];
                float progress = (float) args[3];
                Drawable thumb = (Drawable) args[4];

                RectF start = getViewBounds(pager, startView);
                RectF end = getViewBounds(pager, endView);

                float startFactor;
                float endFactor;
                // Moving right, the left edge eases in and lags while the right edge eases out and
                // leads; moving left swaps the curves so the front edge still leads.
                if (start.left < end.left) {
                    startFactor = easeIn(progress);
                    endFactor = easeOut(progress);
                } else {
                    startFactor = easeOut(progress);
                    endFactor = easeIn(progress);
                }

                // Example: start 0..100, end 200..300, progress 0.5 gives factors about 0.293 and
                // 0.707, so left is about 59 and right about 241.
                int left = AnimationUtils.lerp(
                        (int) start.left, (int) end.left, startFactor
                );
                int right = AnimationUtils.lerp(
                        (int) start.right, (int) end.right, endFactor
                );
                thumb.setBounds(left, thumb.getBounds().top, right, thumb.getBounds().bottom);
                return null;
            default:
                return super.invoke(variant, args);
        }
    }

    /**
     * Rises from 0 at input 0 to 1 at input 1, slowly at first; 0.5 gives about 0.293.
     */
    public static float easeIn(float input) {
        return (float) (1.0f - Math.cos(input * Math.PI / 2));
    }

    /**
     * Rises from 0 to 1 quickly at first; 0.5 gives about 0.707.
     */
    public static float easeOut(float input) {
        return (float) Math.sin(input * Math.PI / 2);
    }

    /**
     * Returns a boxed Float for branches 4 and 5 and null otherwise; args[0] must be a Float.
     */
    public static Object dispatchEasing(int methodId, Object... args) {
        Float value;
        switch (methodId % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 4:
                value = easeIn((Float) args[0]);
                break;
            case 5:
                value = easeOut((Float) args[0]);
                break;
            default:
                return null;
        }
        return value;
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatchBounds(methodId, args);
    }
}
