/*
 * Animates a view's text alpha as a fraction of the alpha its color state list gives for the
 * current drawable state. The get/set overrides and the typed getAlpha/setAlpha all pass an int
 * code to dispatchInternal. The remainder of that code picks a branch: one branch reads the
 * current text alpha as a ratio, and the code after the switch writes a rescaled color. The held
 * AnimatedViewBase supplies the fallback default color.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

public class AlphaProperty
extends Property {
    /**
     * Source of the fallback: the default color of the list reached through
     * AnimatedViewBase.getView(resources) is used when the view's own list has no entry for the
     * current state.
     */
    public final AnimatedViewBase resources;

    /**
     * The view is forwarded unchanged, and a remainder that matches no case yields null.
     */
    @Override
    public Object get(Object object) {
        return this.dispatchInternal(2388, object);
    }

    public Float getAlpha(AnimatedView animatedView) {
        return (Float)this.dispatchInternal(233633, animatedView);
    }

    @Override
    public void set(Object object, Object object2) {
        this.dispatchInternal(152581, object, object2);
    }

    public void setAlpha(AnimatedView animatedView, Float f) {
        this.dispatchInternal(14306, animatedView, f);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchInternal(n, args);
    }

    private Object dispatchInternal(int n, Object ... args) {
        // The code is divided by a seed-derived divisor and the remainder selects the branch; a
        // zero divisor would throw ArithmeticException.
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            case 1: {
                AnimatedView animatedView = (AnimatedView)args[0];
                // n is reused to hold the alpha of the state color.
                n = Color.alpha(animatedView.resources.getColorForState(animatedView.getDrawableState(), AnimatedViewBase.getView(this.resources).resources.getDefaultColor()));
                // Example: state alpha 200 and text alpha 100 give 0.5 as lerp's fraction; a state
                // alpha of 0 yields Infinity or NaN rather than an exception.
                return Float.valueOf(MathUtil.lerp(0.0f, 1.0f, (float)Color.alpha(animatedView.getCurrentTextColor()) / (float)n));
            }
            case 5: {
                this.setAlpha((AnimatedView)args[0], (Float)args[1]);
                return null;
            }
            case 4: {
                return this.getAlpha((AnimatedView)args[0]);
            }
            // Case 2 leaves the switch and runs the setter code below.
            case 2: 
        }
        AnimatedView animatedView = (AnimatedView)args[0];
        float f = ((Float)args[1]).floatValue();
        n = animatedView.resources.getColorForState(animatedView.getDrawableState(), AnimatedViewBase.getView(this.resources).resources.getDefaultColor());
        // Only the alpha channel is rescaled. The alpha of n is mapped into 0..1, lerped by f,
        // multiplied by 255 and truncated by the int cast; the RGB channels stay those of n.
        ColorStateList colorStateList = ColorStateList.valueOf(Color.argb((int)(MathUtil.lerp(0.0f, (float)Color.alpha(n) / 255.0f, f) * 255.0f), Color.red(n), Color.green(n), Color.blue(n)));
        // At exactly 1.0 the original list is reapplied, so per-state colors return; any other
        // fraction pins one color for every state.
        if (f == 1.0f) {
            animatedView.applyTextColor(animatedView.resources);
            return null;
        }
        animatedView.applyTextColor(colorStateList);
        return null;
    }

    public AlphaProperty(AnimatedViewBase animatedViewBase, Class type, String name) {
        super(type, name);
        this.resources = animatedViewBase;
    }
}
