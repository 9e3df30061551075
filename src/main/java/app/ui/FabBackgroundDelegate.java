/*
 * Builds and maintains the background of an anchored view: a tinted shape drawable, an optional
 * stroke border layered under it, and a ripple wrapping both, plus elevation animators keyed to
 * pressed, focused, hovered and enabled states. Every public method passes a call code and its
 * boxed arguments to dispatchInternal, which switches on the code modulo a value derived from
 * SeedGenerator and hands unmatched remainders to the superclass dispatch. The cases share
 * inherited fields such as shapeDrawable, borderDrawable, rippleDrawable and contentBackground,
 * plus stateAnimator here. Ripple colour updates reach a RippleDrawable only once rippleDrawable
 * holds one, which the background-tint case sets; before that they fall back to the superclass.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import java.util.ArrayList;

public class FabBackgroundDelegate extends MatrixTarget {

    /**
     * Animator this delegate last installed on the view; the shadow-size case compares it with the
     * view's current animator to decide whether it may replace it.
     */
    public StateListAnimator stateAnimator;


    public FabBackgroundDelegate(AnchorView anchorView, ShadowDelegate callback) {
        super(anchorView, callback);

    }


    // Routes each call code to the matching implementation; unknown codes go to the superclass.
    private Object dispatchInternal(int i, Object... objArr) {
        StateListAnimator stateListAnimator;
        boolean z = true;
        StateListAnimator stateListAnimator2;
        AnimatorSet animatorSet;
        Context context;
        Rect rect;
        float a;
        float b;
        float c;
        ColorStateList colorStateList2;
        int i2;
        ArrayList arrayList;
        AnchorView anchorView;
        float[] fArr;
        // The modulus is recomputed from SeedGenerator on each call, so which case a call code
        // reaches depends on that seed; only the remainder is used from here on.
        int index = i % (0xda144913 ^ SeedGenerator.getSeed());
        switch (index) {
            case 4:
                // checkNotNull throws if no shape model has been assigned, so the shape drawable
                // can only be built after the model is set.
                ShapeAppearanceModel model = Preconditions.checkNotNull(this.shapeModel);
                return new StatefulProxy(model);
            case 6:
                return Float.valueOf(this.view.getElevation());
            case 10:
                rect = (Rect) objArr[0];
                // Compat padding defers to the superclass, expanding bounds give zero padding, and
                // otherwise each side is inset by half the gap between the minimum touch target
                // and the view size, e.g. 48 and 40 give 4, while 48 and 41 give 3 after integer
                // division.
                if (shadowDelegate.usesCompatPadding()) {
                    super.getPadding(rect);
                    return null;
                } else if (shouldExpandBounds()) {
                    rect.set(0, 0, 0, 0);
                    return null;
                } else {
                    i2 = (this.minTouchTargetSize - this.view.getSizeDimension()) / 2;
                    rect.set(i2, i2, i2, i2);
                    return null;
                }
            case 15:
                ColorStateList colorStateList3 = (ColorStateList) objArr[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) objArr[1];
                ColorStateList colorStateList4 = (ColorStateList) objArr[2];
                i2 = ((Integer) objArr[3]).intValue();
                // A fresh shape drawable is created on every call, and the tint, mode and
                // elevation overlay below are applied to that new instance.
                this.shapeDrawable = createShapeDrawable();
                this.shapeDrawable.setTintList(colorStateList3);
                // A null mode leaves the new drawable's tint mode as it is.
                if (mode != null) {
                    this.shapeDrawable.setTintMode(mode);
                }
                this.shapeDrawable.initElevationOverlay(this.view.getContext());
                Drawable drawable = this.shapeDrawable;
                // A positive border width puts the stroke border first in the LayerDrawable, so it
                // is drawn beneath the shape; zero or a negative width clears borderDrawable and
                // the shape is used alone.
                if (i2 > 0) {
                    this.borderDrawable = createInnerRipple(i2, colorStateList3);
                    drawable = new LayerDrawable(new Drawable[]{Preconditions.checkNotNull(this.borderDrawable), Preconditions.checkNotNull(this.shapeDrawable)});
                } else {
                    this.borderDrawable = null;
                }
                // The ripple has no mask layer, wraps whichever drawable was chosen above, and
                // becomes the content background.
                this.rippleDrawable = new RippleDrawable(StateColors.nonNullColorList(colorStateList4), drawable, null);
                this.contentBackground = this.rippleDrawable;
                return null;
            case 18:
            case 49:
                return null;
            case 20:
                updatePadding();
                return null;
            case 22:
                int[] iArr = (int[]) objArr[0];
                return null;
            case 23:
                // The three values are the resting elevation, the focus and hover value, and the
                // pressed value, in that order.
                float floatValue = ((Float) objArr[0]).floatValue();
                float floatValue2 = ((Float) objArr[1]).floatValue();
                float floatValue3 = ((Float) objArr[2]).floatValue();
                stateListAnimator2 = this.view.getStateListAnimator();
                StateListAnimator stateListAnimator3 = this.stateAnimator;
                // The animator is only replaced while the view still holds the one this delegate
                // installed, so an animator set on the view from elsewhere is left in place.
                if (stateListAnimator2 == stateListAnimator3) {
                    this.stateAnimator = createStateAnimator(floatValue, floatValue2, floatValue3);
                    this.view.setStateListAnimator(this.stateAnimator);
                }
                // Padding is refreshed whenever hasStateAnimator reports true, whether or not the
                // animator was just replaced.
                if (hasStateAnimator()) {
                    updatePadding();
                }
                return null;
            case 31:
                return false;
            case 42:
                ColorStateList colorStateList5 = (ColorStateList) objArr[0];
                // Colour changes go straight to the RippleDrawable when one was built by the
                // background-tint case; otherwise the superclass handles them.
                if (this.rippleDrawable instanceof RippleDrawable) {
                    ((RippleDrawable) this.rippleDrawable).setColor(StateColors.nonNullColorList(colorStateList5));
                    return null;
                }
                super.setRippleColor(colorStateList5);
                return null;
            case 46:
                // Yields true when compat padding is in use or the bounds do not expand; it is
                // false only for expanding bounds without compat padding.
                if (!(shadowDelegate.usesCompatPadding() || !shouldExpandBounds())) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 53:
                i2 = ((Integer) objArr[0]).intValue();
                colorStateList2 = (ColorStateList) objArr[1];
                context = this.view.getContext();
                StrokeBorderDrawable borderDrawable = new StrokeBorderDrawable(Preconditions.checkNotNull(this.shapeModel));
                // The four colours are resolved from resources against the view's context, so they
                // follow its theme and configuration.
                borderDrawable.setColors(ContextCompat.getColor(context, StrokeColorRes.topOuter), ContextCompat.getColor(context, StrokeColorRes.topInner), ContextCompat.getColor(context, StrokeColorRes.endInner), ContextCompat.getColor(context, StrokeColorRes.endOuter));
                borderDrawable.setStrokeWidth(i2);
                borderDrawable.setStrokeColors(colorStateList2);
                return borderDrawable;
            case 68:
                a = ((Float) objArr[0]).floatValue();
                b = ((Float) objArr[1]).floatValue();
                c = ((Float) objArr[2]).floatValue();
                // StateListAnimator runs the first entry whose state set matches, so pressed must
                // come before the focus and hover entries, and the enabled and empty entries come
                // last; e.g. a=6, b=2, c=8 give translationZ 8 when pressed, 2 when focused or
                // hovered, and 0 when merely enabled.
                stateListAnimator = new StateListAnimator();
                stateListAnimator.addState(MatrixTarget.PRESSED_STATE_SET, createAnimator(a, c));
                stateListAnimator.addState(MatrixTarget.FOCUSED_HOVERED_STATE_SET, createAnimator(a, b));
                stateListAnimator.addState(MatrixTarget.FOCUSED_STATE_SET, createAnimator(a, b));
                stateListAnimator.addState(MatrixTarget.HOVERED_STATE_SET, createAnimator(a, b));
                // The enabled entry plays its animators one after the other rather than together.
                animatorSet = new AnimatorSet();
                arrayList = new ArrayList();
                anchorView = this.view;
                fArr = new float[]{a};
                // Builds the property name for the first animator by mapping each code point
                // through its CharCodec offset, shifted by its index and by the seed, which is
                // added three times.
                short seed = (short) (RandomSource.nextInt2() ^ 0xffffe066);
                int[] iArr2 = new int["".length()];
                CodePointReader cursor = new CodePointReader("");
                int i3 = 0;
                while (cursor.hasNext()) {
                    int i4 = cursor.next();
                    CharCodec codec = CharCodec.of(i4);
                    int i5 = seed;
                    iArr2[i3] = codec.fromOffset((((seed + i3) + codec.toOffset(i4)) + i5) + i5);
                    i3++;
                }
                // Duration 0 makes this step jump straight to a before translationZ eases back to
                // 0 over 100 ms.
                arrayList.add(ObjectAnimator.ofFloat(anchorView, new String(iArr2, 0, i3), fArr).setDuration(0));
                arrayList.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
                animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
                animatorSet.setInterpolator(MatrixTarget.ELEVATION_INTERPOLATOR);
                stateListAnimator.addState(MatrixTarget.ENABLED_STATE_SET, animatorSet);
                // An empty state set matches any state, so this entry catches what the earlier
                // ones miss, such as a disabled view, with both values at 0.
                stateListAnimator.addState(MatrixTarget.EMPTY_STATE_SET, createAnimator(0.0f, 0.0f));
                return stateListAnimator;
            case 69:
                // Builds the per-state animator: the named property snaps to the first value while
                // translationZ animates to the second over 100 ms, both started together and
                // shaped by the shared elevation interpolator.
                a = ((Float) objArr[0]).floatValue();
                b = ((Float) objArr[1]).floatValue();
                animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(this.view, KeyDecoder.decryptWithRotation("", (short) (ConfigSeedE.getSeed() ^ 0xffff9b92), (short) (ConfigSeedE.getSeed() ^ 0xffffbd89)), new float[]{a}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{b}).setDuration(100));
                animatorSet.setInterpolator(MatrixTarget.ELEVATION_INTERPOLATOR);
                return animatorSet;
            default:
                // The reduced index, not the original call code, is forwarded.
                return super.dispatch(index, objArr);
        }
    }


    @Override
    public AnimationSource createShapeDrawable() {
        return (AnimationSource) dispatchInternal(157348);
    }


    @Override
    public float getElevation() {
        return ((Float) dispatchInternal(19078)).floatValue();
    }

    /**
     * Fills the given rect in place; nothing is returned.
     */
    @Override
    public void getPadding(Rect rect) {
        dispatchInternal(107290, rect);
    }


    public StrokeBorderDrawable createInnerRipple(int i, ColorStateList colorStateList) {
        return (StrokeBorderDrawable) dispatchInternal(152629, Integer.valueOf(i), colorStateList);
    }


    @Override
    public void onElevationChanged() {
        dispatchInternal(109682);
    }

    @Override
    public void onPaddingChanged() {
        dispatchInternal(45316);
    }

    @Override
    public void onStateChange(int[] iArr) {
        dispatchInternal(28630, new Object[]{iArr});
    }

    @Override
    public void setRippleColor(ColorStateList colorStateList) {
        dispatchInternal(95402, colorStateList);
    }

    /**
     * The arguments are boxed in order as resting, focus and hover, and pressed values for the
     * shadow-size case.
     */
    @Override
    public void setShadowSize(float f, float f2, float f3) {
        dispatchInternal(19095, Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3));
    }


    @Override
    public boolean isCompatPaddingEnabled() {
        return ((Boolean) dispatchInternal(104927)).booleanValue();
    }

    @Override
    public boolean hasStateAnimator() {
        return ((Boolean) dispatchInternal(11966)).booleanValue();
    }

    /**
     * The arguments are boxed in the order the background-tint case reads them: tint list, tint
     * mode, ripple colour, border width.
     */
    @Override
    public void setBackgroundTint(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        dispatchInternal(95375, colorStateList, mode, colorStateList2, Integer.valueOf(i));
    }

    @Override
    public void jumpDrawableToCurrentState() {
        dispatchInternal(62033);
    }


    private StateListAnimator createStateAnimator(float f, float f2, float f3) {
        return (StateListAnimator) dispatchInternal(73972, Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3));
    }

    private Animator createAnimator(float f, float f2) {
        return (Animator) dispatchInternal(2453, Float.valueOf(f), Float.valueOf(f2));
    }


    /**
     * Public entry for raw call codes; they pass through the same modulus reduction as the typed
     * methods.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

}
