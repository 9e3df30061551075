/*
 * Builds scale animators for a view entering or leaving a container, from four configurable scale
 * factors plus enabled and reverse flags. Every getter, setter and animator method boxes its
 * arguments into an id-based call to dispatch. dispatch either reads or writes one field or picks
 * a pair of factors for createScaleAnimator, which reaches the animator code through
 * staticDispatch. The factors are multipliers applied to whatever scale the view already has.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleProvider implements FadeAnimationFactory {
    public float defaultScale;
    public float disabledScale;
    public float enabledScale;
    public boolean enabled;
    public float pressedScale;
    public boolean reverse;

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public float getDefaultScale() {
        return ((Float) dispatch(123972, new Object[0])).floatValue();
    }

    public float getDisabledScale() {
        return ((Float) dispatch(214562, new Object[0])).floatValue();
    }

    public float getEnabledScale() {
        return ((Float) dispatch(181185, new Object[0])).floatValue();
    }

    public float getPressedScale() {
        return ((Float) dispatch(138275, new Object[0])).floatValue();
    }

    public boolean isEnabled() {
        return ((Boolean) dispatch(140662, new Object[0])).booleanValue();
    }

    public boolean isReverse() {
        return ((Boolean) dispatch(121589, new Object[0])).booleanValue();
    }

    public void setDefaultScale(float f) {
        dispatch(228875, Float.valueOf(f));
    }

    public void setDisabledScale(float f) {
        dispatch(183577, Float.valueOf(f));
    }

    public void setEnabled(boolean z) {
        dispatch(123980, Boolean.valueOf(z));
    }

    public void setEnabledScale(float f) {
        dispatch(226488, Float.valueOf(f));
    }

    public void setPressedScale(float f) {
        dispatch(190730, Float.valueOf(f));
    }

    public void setReverse(boolean z) {
        dispatch(104903, Boolean.valueOf(z));
    }

    @Override
    public Animator createExitAnimator(ViewGroup viewGroup, View view) {
        return (Animator) dispatch(221959, viewGroup, view);
    }

    @Override
    public Animator createEnterAnimator(ViewGroup viewGroup, View view) {
        return (Animator) dispatch(45654, viewGroup, view);
    }

    // routes an encoded call id to its static implementation
    public static Object staticDispatch(int i, Object... args) {
        // Only remainder 15 builds an animator; any other remainder returns null.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 15: {
                View view = (View) args[0];
                float from = ((Float) args[1]).floatValue();
                float to = ((Float) args[2]).floatValue();
                float scaleX = view.getScaleX();
                float scaleY = view.getScaleY();
                // Both ends are multiplied by the view's current scale, so a view at scaleX 2
                // animated from 0.8 to 1.0 runs from 1.6 to 2.0. X and Y each keep their own base
                // value.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, from * scaleX, to * scaleX), PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY * from, scaleY * to));
                // The listener is given the scale the view had before the animator was created.
                ofPropertyValuesHolder.addListener(new ScaleAnimatorListener(view, scaleX, scaleY));
                return ofPropertyValuesHolder;
            }
            default:
                return null;
        }
    }

    public static Animator createScaleAnimator(View view, float from, float to) {
        return (Animator) staticDispatch(19087, view, Float.valueOf(from), Float.valueOf(to));
    }

    /**
     * The no-argument form passes true, so reverse is on unless false is given explicitly.
     */
    public ScaleProvider() {
        this(true);
    }

    /**
     * The defaults give enabled 1.0, disabled 0.8, pressed 1.1 and default 1.0, and animation
     * starts out enabled.
     */
    public ScaleProvider(boolean z) {
        this.defaultScale = 1.0f;
        this.pressedScale = 1.1f;
        this.disabledScale = 0.8f;
        this.enabledScale = 1.0f;
        this.enabled = true;
        this.reverse = z;
    }

    // routes an encoded call id to its implementation
    private Object dispatch(int i, Object... args) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Remainders 1 to 6 return a field boxed. The public getters unbox the result, so
            // their ids must land here or unboxing null throws.
            case 1:
                return Float.valueOf(this.enabledScale);
            case 2:
                return Float.valueOf(this.disabledScale);
            case 3:
                return Float.valueOf(this.pressedScale);
            case 4:
                return Float.valueOf(this.defaultScale);
            case 5:
                return Boolean.valueOf(this.reverse);
            case 6:
                return Boolean.valueOf(this.enabled);
            // Remainders 7 to 12 store the unboxed argument and return null.
            case 7:
                this.reverse = ((Boolean) args[0]).booleanValue();
                return null;
            case 8:
                this.enabledScale = ((Float) args[0]).floatValue();
                return null;
            case 9:
                this.disabledScale = ((Float) args[0]).floatValue();
                return null;
            case 10:
                this.pressedScale = ((Float) args[0]).floatValue();
                return null;
            case 11:
                this.defaultScale = ((Float) args[0]).floatValue();
                return null;
            case 12:
                this.enabled = ((Boolean) args[0]).booleanValue();
                return null;
            case 247: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                View view = (View) args[1];
                // When enabled is false this branch returns null, so no animator is produced; the
                // branch below has no such check.
                if (!this.enabled) {
                    return null;
                }
                // With the defaults, reverse animates from 1.0 to 1.1 times the current scale, and
                // otherwise from 1.0 to 0.8.
                if (this.reverse) {
                    return createScaleAnimator(view, this.defaultScale, this.pressedScale);
                }
                return createScaleAnimator(view, this.enabledScale, this.disabledScale);
            }
            case 358: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                View view = (View) args[1];
                // With the defaults, reverse animates from 0.8 to 1.0 times the current scale, and
                // otherwise from 1.1 to 1.0.
                if (this.reverse) {
                    return createScaleAnimator(view, this.disabledScale, this.enabledScale);
                }
                return createScaleAnimator(view, this.pressedScale, this.defaultScale);
            }
            default:
                return null;
        }
    }
}
