package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.google.android.material.animation.AnimatorSetCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Visibility transition (androidx) that plays together the animators of a primary provider, an
 * optional secondary one and any extra ones, with the duration the theme gives.
 */
public abstract class BaseVisibilityTransition extends Visibility {
    public final AnimatorProvider primaryProvider;
    public AnimatorProvider secondaryProvider;
    public final List<AnimatorProvider> extraProviders = new ArrayList<>();

    protected BaseVisibilityTransition(AnimatorProvider primary, AnimatorProvider secondary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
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
        addAnimator(animators, primaryProvider, sceneRoot, view, appearing);
        addAnimator(animators, secondaryProvider, sceneRoot, view, appearing);
        for (AnimatorProvider provider : extraProviders) {
            addAnimator(animators, provider, sceneRoot, view, appearing);
        }
        int attr = getAppearStyle(appearing);
        if (attr != 0 && getDuration() == -1) {
            int duration = InterpolatorResolver.resolveAttrInt(sceneRoot.getContext(), attr, -1);
            if (duration != -1) {
                setDuration(duration);
            }
        }
        AnimatorSet set = new AnimatorSet();
        AnimatorSetCompat.playTogether(set, animators);
        return set;
    }

    private static void addAnimator(List<Animator> animators, AnimatorProvider provider, ViewGroup sceneRoot, View view, boolean appearing) {
        if (provider == null) {
            return;
        }
        Animator animator = appearing ? provider.createEnterAnimator(sceneRoot, view) : provider.createExitAnimator(sceneRoot, view);
        if (animator != null) {
            animators.add(animator);
        }
    }

    public void addExtraProvider(AnimatorProvider provider) {
        extraProviders.add(provider);
    }

    public boolean removeExtraProvider(AnimatorProvider provider) {
        return extraProviders.remove(provider);
    }

    public void clearExtraProviders() {
        extraProviders.clear();
    }

    public AnimatorProvider getPrimaryProvider() {
        return primaryProvider;
    }

    public AnimatorProvider getSecondaryProvider() {
        return secondaryProvider;
    }

    public void setSecondaryProvider(AnimatorProvider provider) {
        secondaryProvider = provider;
    }

    /** Theme attribute of the duration. */
    public int getAppearStyle(boolean appearing) {
        return 0;
    }

    /** Theme attribute of the easing. */
    public int getDisappearStyle(boolean appearing) {
        return 0;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
