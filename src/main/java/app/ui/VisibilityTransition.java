package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.animation.AnimatorSetCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Visibility transition (platform) that plays together the animators of a primary factory, an
 * optional secondary one and any extra ones, with the duration and easing the theme gives.
 */
public abstract class VisibilityTransition extends Visibility {
    public final FadeAnimationFactory primaryFactory;
    public FadeAnimationFactory secondaryFactory;
    public final List<FadeAnimationFactory> extraFactories = new ArrayList<>();

    protected VisibilityTransition(FadeAnimationFactory primary, FadeAnimationFactory secondary) {
        this.primaryFactory = primary;
        this.secondaryFactory = secondary;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, true);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, false);
    }

    private Animator createAnimator(ViewGroup sceneRoot, View view, boolean appearing) {
        List<Animator> animators = new ArrayList<>();
        addAnimator(animators, primaryFactory, sceneRoot, view, appearing);
        addAnimator(animators, secondaryFactory, sceneRoot, view, appearing);
        for (FadeAnimationFactory factory : extraFactories) {
            addAnimator(animators, factory, sceneRoot, view, appearing);
        }
        TransitionUtils.applyDurationFromTheme(this, sceneRoot.getContext(), getAppearDuration(appearing));
        TransitionUtils.applyInterpolatorFromTheme(this, sceneRoot.getContext(), getDisappearDuration(appearing), new FastOutSlowInInterpolator());
        AnimatorSet set = new AnimatorSet();
        AnimatorSetCompat.playTogether(set, animators);
        return set;
    }

    private static void addAnimator(List<Animator> animators, FadeAnimationFactory factory, ViewGroup sceneRoot, View view, boolean appearing) {
        if (factory == null) {
            return;
        }
        Animator animator = appearing ? factory.createEnterAnimator(sceneRoot, view) : factory.createExitAnimator(sceneRoot, view);
        if (animator != null) {
            animators.add(animator);
        }
    }

    /** Adds an extra factory. */
    public void captureStartValues(FadeAnimationFactory factory) {
        extraFactories.add(factory);
    }

    /** Removes an extra factory. */
    public boolean isTransitionRequired(FadeAnimationFactory factory) {
        return extraFactories.remove(factory);
    }

    /** Removes all extra factories. */
    public void captureEndValues() {
        extraFactories.clear();
    }

    public FadeAnimationFactory getTransitionStart() {
        return primaryFactory;
    }

    public FadeAnimationFactory getTransitionEnd() {
        return secondaryFactory;
    }

    /** Sets the secondary factory. */
    public void captureValues(FadeAnimationFactory factory) {
        secondaryFactory = factory;
    }

    /** Theme attribute of the duration. */
    public int getAppearDuration(boolean appearing) {
        return 0;
    }

    /** Theme attribute of the easing. */
    public int getDisappearDuration(boolean appearing) {
        return 0;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
