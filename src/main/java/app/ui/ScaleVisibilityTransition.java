/*
 * Visibility transition that pairs a FadeTransition as the primary provider with a ScaleTransition
 * as the secondary, both passed to the BaseVisibilityTransition constructor. The scale provider is
 * configured non-reversed, with SCALE_FACTOR as its pop scale. Every override routes through
 * dispatchInstance: the appear and disappear styles come from fixed StyleAttrs values, the other
 * calls forward to the base class unchanged, and unmatched indices go to super.dispatch.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

public final class ScaleVisibilityTransition extends BaseVisibilityTransition {

    /**
     * Passed to the scale provider's setPopScale when createScaler builds it.
     */
    public static final float SCALE_FACTOR = 0.92f;

    /**
     * Read once from StyleAttrs at class initialization and returned by getAppearStyle no matter
     * what show is.
     */
    public static final int appearStyle = StyleAttrs.appear;
    public static final int disappearStyle = StyleAttrs.disappear;

    /**
     * These factories must be static because the constructor calls them before super runs, when no
     * instance state can be used.
     */
    public static FadeTransition createSlideSetup() {
        return ((FadeTransition)dispatchStatic(102597));
    }

    public static AnimatorProvider createScaler() {
        return ((AnimatorProvider)dispatchStatic(102598));
    }

    public static Object dispatchStatic(int code, Object... args) {
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        FadeTransition fadeTransition;
        ScaleTransition scaleTransition;
        switch(index) {
        case 85:
            fadeTransition = new FadeTransition();
            return fadeTransition;
        case 86:
            scaleTransition = new ScaleTransition();
            scaleTransition.setReversed(false);
            scaleTransition.setPopScale(SCALE_FACTOR);
            return scaleTransition;
        default:
            return null;
        }
    }

    public ScaleVisibilityTransition() {
        // Java evaluates the arguments left to right, so the fade provider is built before the
        // scaler.
        super(createSlideSetup(), createScaler());
    }

    @Override
    public void addExtraProvider(AnimatorProvider transition) {
        dispatchInstance(150194, transition);
    }

    @Override
    public void clearExtraProviders() {
        dispatchInstance(219399);
    }

    @Override
    public int getAppearStyle(boolean show) {
        return (int)dispatchInstance(16761, show);
    }

    @Override
    public int getDisappearStyle(boolean show) {
        return (int)dispatchInstance(19146, show);
    }

    @Override
    public AnimatorProvider getPrimaryProvider() {
        return ((AnimatorProvider)dispatchInstance(66827));
    }

    @Override
    public AnimatorProvider getSecondaryProvider() {
        return ((AnimatorProvider)dispatchInstance(188412));
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View startView, TransitionValues startValues, TransitionValues endValues) {
        return ((Animator)dispatchInstance(186018, sceneRoot, startView, startValues, endValues));
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return ((Animator)dispatchInstance(135956, sceneRoot, view, startValues, endValues));
    }

    @Override
    public boolean removeExtraProvider(AnimatorProvider tv) {
        return (boolean)dispatchInstance(66829, tv);
    }

    @Override
    public void setSecondaryProvider(AnimatorProvider tv) {
        dispatchInstance(228942, tv);
    }

    @Override
    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInstance(arg0, arg1);
    }

    private Object dispatchInstance(int code, Object... args) {
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        boolean shouldShow;
        AnimatorProvider tv;
        View view;
        Object rtn = null;
        ViewGroup sceneRoot;
        View startView;
        TransitionValues startValues;
        TransitionValues endValues;
        switch(index) {
        case 66:
            sceneRoot = (ViewGroup)args[0];
            startView = (View)args[1];
            startValues = (TransitionValues)args[2];
            endValues = (TransitionValues)args[3];
            rtn = super.onAppear(sceneRoot, startView, startValues, endValues);
            break;
        case 68:
            sceneRoot = (ViewGroup)args[0];
            view = (View)args[1];
            startValues = (TransitionValues)args[2];
            endValues = (TransitionValues)args[3];
            rtn = super.onDisappear(sceneRoot, view, startValues, endValues);
            break;
        case 71:
            super.clearExtraProviders();
            break;
        case 73:
            // The flag is read, but the result is the same fixed style for either value.
            shouldShow = (boolean)args[0];
            rtn = appearStyle;
            break;
        case 74:
            shouldShow = (boolean)args[0];
            rtn = disappearStyle;
            break;
        case 75:
            rtn = super.getPrimaryProvider();
            break;
        case 76:
            rtn = super.getSecondaryProvider();
            break;
        case 77:
            tv = (AnimatorProvider)args[0];
            rtn = super.removeExtraProvider(tv);
            break;
        case 78:
            tv = (AnimatorProvider)args[0];
            super.setSecondaryProvider(tv);
            break;
        case 2:
            tv = (AnimatorProvider)args[0];
            super.addExtraProvider(tv);
            break;
        default: 
            // Forwards the already reduced index, not the original code.
            return super.dispatch(index, args);
        }
        return rtn;
    }
}
