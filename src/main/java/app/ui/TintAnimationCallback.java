/*
 * Animation callback that reads the shared ActionTarget's tint list at each start and end, so
 * later changes to that list take effect on the next animation. Each callback runs its superclass
 * handler before tinting.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

// Tints the drawable with the current state color while animating and restores the full tint list when it ends

public class TintAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final ActionTarget tintState;

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        dispatchCase(16690, drawable);
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        dispatchCase(19075, drawable);
    }

    public TintAnimationCallback(ActionTarget tintState) {
        this.tintState = tintState;
    }

    // The case is selected by the code modulo a runtime-derived value.
    private Object dispatchCase(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                {
                    Drawable drawable = (Drawable) args[0];
                    super.onAnimationEnd(drawable);
                    // A null tint list leaves the drawable's tint as it is.
                    if (this.tintState.tintList != null) {
                        // Reapplies the whole list so the drawable follows state changes again
                        // after the fixed start color.
                        DrawableCompat.setTintList(drawable, this.tintState.tintList);
                    }
                    break;
                }
            case 3:
                {
                    Drawable drawable = (Drawable) args[0];
                    super.onAnimationStart(drawable);
                    if (this.tintState.tintList != null) {
                        // Picks the color for the target's current drawable state; a state with no
                        // matching entry falls back to the list's default color.
                        DrawableCompat.setTint(drawable, this.tintState.tintList.getColorForState(ActionTarget.drawableStateOf(this.tintState), this.tintState.tintList.getDefaultColor()));
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
