/*
 * Draws through a delegate held in a WrapperState: drawing, bounds, alpha, color filter, tint and
 * shape state all go to that delegate, and a shouldDraw flag decides whether anything is painted.
 * Each override sends a fixed op code to route, which reduces it by a seed-derived modulus and
 * picks a case. onStateChange updates the delegate's state and sets shouldDraw from
 * StateColors.hasEnabledAndFocus, so the delegate is painted only while that check is true. The
 * WrapperState also serves as the ConstantState, and mutate and copy replace it with a new
 * WrapperState built from the current one.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

/**
 * Обертка для Drawable, помогающая управлять тонированием
 */
public class TintableDrawableWrapper extends Drawable implements ShapeAppearanceHolder, TintAwareDrawable {

    /**
     * Holds the delegate and the shouldDraw flag; copy assigns a new instance here instead of
     * editing the old one.
     */
    public WrapperState state;

    public TintableDrawableWrapper(ShapeAppearanceModel shapeAppearanceModel) {
        // Wraps the shape model in an AnimationSource, and that in a fresh WrapperState.
        this(new WrapperState(new AnimationSource(shapeAppearanceModel)));
    }

    public TintableDrawableWrapper(WrapperState state) {
        this.state = state;
    }

    private Object route(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1: // copy
                // Swaps in a new WrapperState built from the current one, then returns this same
                // wrapper rather than a new Drawable.
                state = new WrapperState(this.state);
                return this;
            case 5: { // draw
                Canvas canvas = (Canvas) args[0];
                // Nothing is drawn while shouldDraw is false, that is, until a state change passes
                // the enabled-and-focused check.
                if (state.shouldDraw)
                    state.delegate.draw(canvas);
                return null;
            }
            case 6: // getConstantState
                return state;
            case 7: // getOpacity
                return state.delegate.getOpacity();
            case 8: // isStateful
                // Always true, so this drawable is reported as depending on view state and
                // receives its state arrays.
                return true;
            case 9: // mutate
                return copy();
            case 10: { // onBoundsChange
                Rect bounds = (Rect) args[0];
                super.onBoundsChange(bounds);
                // The bounds are passed to the delegate as well, so it draws in the same rectangle
                // as this wrapper.
                state.delegate.setBounds(bounds);
                return null;
            }
            case 11: { // setAlpha
                int alpha = (Integer) args[0];
                state.delegate.setAlpha(alpha);
                return null;
            }
            case 12: { // setColorFilter
                ColorFilter colorFilter = (ColorFilter) args[0];
                state.delegate.setColorFilter(colorFilter);
                return null;
            }
            case 443: { // setDrawableState
                ShapeAppearanceModel drawableState = (ShapeAppearanceModel) args[0];
                state.delegate.setDrawableState(drawableState);
                return null;
            }
            case 1641: { // onStateChange
                int[] newTint = (int[]) args[0];
                // Combines three signals: the superclass result, the delegate's setState result,
                // and a change of shouldDraw. For example, a state set that passes the check while
                // shouldDraw was false makes it true and returns true, even if the delegate
                // reports no change.
                boolean changed = super.onStateChange(newTint);
                // The delegate's setState comes first in the expression, so it always runs even
                // when changed is already true.
                changed = state.delegate.setState(newTint) || changed;
                boolean isEabledAndFocused = StateColors.hasEnabledAndFocus(newTint);
                if (state.shouldDraw != isEabledAndFocused) {
                    state.shouldDraw = isEabledAndFocused;
                    changed = true;
                }
                return changed;
            }
            case 2085: { // setTint
                int tint = (int) args[0];
                state.delegate.setTint(tint);
                return null;
            }
            case 2086: { // setTintList
                ColorStateList tint = (ColorStateList) args[0];
                state.delegate.setTintList(tint);
                return null;
            }
            case 2087: { // setTintMode
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                state.delegate.setTintMode(tintMode);
                return null;
            }
            case 2358: // getDrawableState
                // The shape model is read from the delegate; the wrapper keeps no copy of its own.
                return state.delegate.getDrawableState();
        }
        // Op codes with no matching case return null.
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    @Override
    public void draw(Canvas canvas) {
        route(52453, canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        route(195499, alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        route(178812, colorFilter);
    }

    @Override
    public int getOpacity() {
        return (int) route(226487);
    }

    public TintableDrawableWrapper copy() {
        return (TintableDrawableWrapper) route(28609);
    }

    @Override
    public ShapeAppearanceModel getDrawableState() {
        return (ShapeAppearanceModel) route(109638);
    }

    @Override
    public boolean isStateful() {
        return (Boolean) route(97752);
    }

    @Override
    public void setDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        route(112491, shapeAppearanceModel);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        route(9546, bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The cast passes the int array as a single argument, which is read back as args[0].
        return (boolean) route(151833, (Object) state);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        route(71222, tint);
    }

    @Override
    public void setTint(int tintColor) {
        route(18773, tintColor);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        route(126055, tintMode);
    }

    @Override
    public ConstantState getConstantState() {
        return (ConstantState) route(81062);
    }

    @Override
    public Drawable mutate() {
        // Replaces the state through copy and returns this wrapper itself.
        return (Drawable) route(123977);
    }

}
