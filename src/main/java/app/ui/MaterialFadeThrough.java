/*
 * A visibility transition whose superclass receives a FadeTransitionCompat and a ScaleProvider
 * that is disabled but set to scale 0.92. Each overridden capture, query and animator method
 * forwards an id to handle, whose branches call the matching superclass implementation. Unmatched
 * keys go to super.dispatch, so the superclass dispatcher covers the remaining ids. The branches
 * returning APPEAR_RES and DISAPPEAR_RES ignore their boolean flag.
 */
package app.ui;

import android.animation.Animator;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

public final class MaterialFadeThrough extends VisibilityTransition {
    /**
     * Scale given to the ScaleProvider built as the default values.
     */
    public static final float SCALE = 0.92f;
    public static final int APPEAR_RES = LayoutIds.appearAttr;
    public static final int DISAPPEAR_RES = LayoutIds.disappearAttr;

    public MaterialFadeThrough() {
        super(createAppearSet(), createDefaultValues());
    }

    @Override
    public void captureStartValues(FadeAnimationFactory finderFactory) {
        handle(164499, finderFactory);
    }

    @Override
    public void captureEndValues() {
        handle(40532);
    }

    @Override
    public int getAppearDuration(boolean quickEnter) {
        return (Integer) handle(28614, quickEnter);
    }

    @Override
    public int getDisappearDuration(boolean quickExit) {
        return (Integer) handle(9543, quickExit);
    }

    @Override
    public FadeAnimationFactory getTransitionStart() {
        return (FadeAnimationFactory) handle(71528);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public FadeAnimationFactory getTransitionEnd() {
        return (FadeAnimationFactory) handle(174041);
    }

    @Override
    public Animator onAppear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
        return (Animator) handle(207422, viewGroup, view, transitionValues, transitionValues2);
    }

    @Override
    public Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
        return (Animator) handle(214575, viewGroup, view, transitionValues, transitionValues2);
    }

    @Override
    public boolean isTransitionRequired(FadeAnimationFactory finderFactory) {
        return (Boolean) handle(193114, finderFactory);
    }

    @Override
    public void captureValues(FadeAnimationFactory finderFactory) {
        handle(205035, finderFactory);
    }

    private Object handle(int i, Object... objArr) {
        // The key is computed once and reused in the fallback, so super.dispatch receives the
        // remainder rather than the original id.
        int key = i % (0xda144913 ^ SeedGenerator.getSeed());
        switch (key) {
            case 3:
                FadeAnimationFactory finderFactory = (FadeAnimationFactory) objArr[0];
                super.captureStartValues(finderFactory);
                return null;
            case 4:
                super.captureEndValues();
                return null;
            case 6:
                // The flag is unboxed but does not change the returned id.
                boolean z = (Boolean) objArr[0];
                return APPEAR_RES;
            case 7:
                boolean z2 = (Boolean) objArr[0];
                return DISAPPEAR_RES;
            case 8:
                return super.getTransitionStart();
            case 9:
                return super.getTransitionEnd();
            case 10:
                FadeAnimationFactory finderFactory2 = (FadeAnimationFactory) objArr[0];
                return super.isTransitionRequired(finderFactory2);
            case 11:
                FadeAnimationFactory finderFactory3 = (FadeAnimationFactory) objArr[0];
                super.captureValues(finderFactory3);
                return null;
            case 14:
                ViewGroup decorView2 = (ViewGroup) objArr[0];
                View view = (View) objArr[1];
                TransitionValues startValues = (TransitionValues) objArr[2];
                TransitionValues endValues = (TransitionValues) objArr[3];
                return super.onAppear(decorView2, view, startValues, endValues);
            case 15:
                ViewGroup decorView = (ViewGroup) objArr[0];
                View view2 = (View) objArr[1];
                TransitionValues startValues2 = (TransitionValues) objArr[2];
                TransitionValues endValues2 = (TransitionValues) objArr[3];
                return super.onDisappear(decorView, view2, startValues2, endValues2);
            default:
                return super.dispatch(key, objArr);
        }
    }

    public static FadeTransitionCompat createAppearSet() {
        return (FadeTransitionCompat) create(33388);
    }

    public static FadeAnimationFactory createDefaultValues() {
        return (FadeAnimationFactory) create(181197);
    }

    /**
     * Static factory keyed by the same seed-derived modulus. An unknown id returns null, and the
     * constructor would pass that null to the superclass unchanged.
     */
    public static Object create(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 12:
                return new FadeTransitionCompat();
            case 13:
                ScaleProvider scaleVisibility = new ScaleProvider();
                // The scale is recorded even though the provider starts disabled.
                scaleVisibility.setEnabled(false);
                scaleVisibility.setEnabledScale(SCALE);
                return scaleVisibility;
            default:
                return null;
        }
    }
}
