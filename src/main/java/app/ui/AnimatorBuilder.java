/*
 * Builds a two-view transition. The fields hold the from and to views, two insets, a duration,
 * listeners, the views to move and an optional update listener, and createSet plays a resize, a
 * fade and a horizontal move animator together. All three sub-animators share the duration and one
 * direction flag. Every public entry point goes through invoke, which takes the operation code
 * modulo a divisor mixed from a constant and SeedGenerator.getSeed() and switches on the
 * remainder; the setter branches return this so calls can be chained. Each sub-animator reads the
 * fields once when it is built, so the fields must be set before a set is created.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.animation.RectEvaluator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ReversableAnimatedValueInterpolator;
import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builder that constructs all sub-animators for a two-view transition and
 * assembles them into a final {@link AnimatorSet}.
 */
public class AnimatorBuilder {

    /**
     * Applied to each of the three sub-animators; the outer AnimatorSet is given no duration of
     * its own.
     */
    public long duration;
    /**
     * Paired with toView when the resize animator computes its end rect.
     */
    public int endInset;
    /**
     * Supplies the resize end rect and the children to fade, has its bounds set in branch 6, and
     * is what the static lookup returns.
     */
    public final View toView;
    /**
     * Attached to the outer AnimatorSet in registration order, after the hide or show listener
     * that the set-building branch adds first; duplicates are kept.
     */
    public final List<AnimatorListenerAdapter> listeners;
    /**
     * Paired with fromView when the resize animator computes its start rect.
     */
    public int startInset;
    public final View fromView;
    /**
     * Views driven by the move animator; both add branches append in order and keep duplicates.
     */
    public final List<View> targets;
    /**
     * Added only to the resize animator, and only when non-null, after the rect updater so it runs
     * once the shared rect is filled for that frame.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener;

    /**
     * Both lists start empty, and the two views are stored as given without any null check.
     */
    public AnimatorBuilder(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        this.listeners = new ArrayList<>();
        this.targets = new ArrayList<>();
    }

    /**
     * Boxes the value, passes it to invoke and casts the result back to the builder; if the
     * reduced code matches no case, null comes back instead of this.
     */
    public AnimatorBuilder setDuration(long duration) {
        return (AnimatorBuilder) invoke(190729, Long.valueOf(duration));
    }

    public AnimatorBuilder setStartInset(int startInset) {
        return (AnimatorBuilder) invoke(107288, Integer.valueOf(startInset));
    }

    public AnimatorBuilder setEndInset(int endInset) {
        return (AnimatorBuilder) invoke(216954, Integer.valueOf(endInset));
    }

    public AnimatorBuilder addListener(AnimatorListenerAdapter listener) {
        return (AnimatorBuilder) invoke(107283, listener);
    }

    public AnimatorBuilder setUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        return (AnimatorBuilder) invoke(90599, listener);
    }

    /**
     * The array is wrapped in a one-element Object array so invoke gets the whole View[] as
     * args[0]; passed bare, a View[] would itself become the varargs array and args[0] would be
     * the first view.
     */
    public AnimatorBuilder addTargets(View... views) {
        return (AnimatorBuilder) invoke(102514, new Object[]{views});
    }

    public AnimatorBuilder addTargetCollection(Collection<View> collection) {
        return (AnimatorBuilder) invoke(195489, collection);
    }

    public void applyClipBounds(Rect rect, ValueAnimator animator) {
        invoke(66758, rect, animator);
    }

    public Animator createInAnimator() {
        return (Animator) invoke(85829);
    }

    public Animator createOutAnimator() {
        return (Animator) invoke(157348);
    }

    /**
     * Gives callers direct access to invoke with a raw code, subject to the same reduction.
     */
    public Object dispatch(int operation, Object... args) {
        return invoke(operation, args);
    }

    public static Object invokeStatic(int operation, Object... args) {
        // Uses the same divisor as invoke, so static and instance codes share one numbering; only
        // remainder 12 is handled, returning args[0]'s toView.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 12:
                return ((AnimatorBuilder) args[0]).toView;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private Object invoke(int operation, Object... args) {
        Object p;
        AnimatorSet set;
        // Java's % keeps the sign of the dividend, so the positive codes used here give
        // non-negative remainders.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Raw cast: elements are not checked to be Views until an animator uses them.
            case 1:
                this.targets.addAll((Collection) args[0]);
                return this;
            case 2:
                Collections.addAll(this.targets, (View[]) args[0]);
                return this;
            case 3:
                this.listeners.add((AnimatorListenerAdapter) args[0]);
                return this;
            // Reverse-direction set with a HideOnEndListener added before the registered
            // listeners; break falls through to return p.
            case 4:
                set = createSet(false);
                p = set;
                set.addListener(new HideOnEndListener(this));
                addListeners(set, this.listeners);
                break;
            // Forward-direction set with a ShowOnStartListener added before the registered
            // listeners.
            case 5:
                set = createSet(true);
                p = set;
                set.addListener(new ShowOnStartListener(this));
                addListeners(set, this.listeners);
                break;
            case 6:
                // Only the rect feeds ViewUtils.setBoundsFromRect on toView.
                Rect rect = (Rect) args[0];
                ValueAnimator animator = (ValueAnimator) args[1];
                ViewUtils.setBoundsFromRect(this.toView, rect);
                return null;
            case 7:
                this.updateListener = (ValueAnimator.AnimatorUpdateListener) args[0];
                return this;
            case 8:
                this.startInset = ((Integer) args[0]).intValue();
                return this;
            case 9:
                this.duration = ((Long) args[0]).longValue();
                return this;
            case 10:
                this.endInset = ((Integer) args[0]).intValue();
                return this;
            // Branches 13 to 17 expose the private helpers through dispatch, each unboxing its
            // argument.
            case 13:
                addListeners((Animator) args[0], (List<AnimatorListenerAdapter>) args[1]);
                return null;
            case 14:
                p = createSet(((Boolean) args[0]).booleanValue());
                break;
            case 15:
                p = createMoveAnimator(((Boolean) args[0]).booleanValue());
                break;
            case 16:
                p = createResizeAnimator(((Boolean) args[0]).booleanValue());
                break;
            case 17:
                p = createFadeAnimator(((Boolean) args[0]).booleanValue());
                break;
            default:
                return null;
        }
        return p;
    }

    /**
     * Returns the to-view of the given builder.
     */
    public static View getToView(AnimatorBuilder builder) {
        // Passes the builder as args[0]; a code that does not reduce to 12 yields null.
        return (View) invokeStatic(126364, builder);
    }

    /** Creates the root {@link AnimatorSet} for the transition. */
    private AnimatorSet createSet(boolean forward) {
        AnimatorSet set = new AnimatorSet();
        // All three start together; they are built in the order resize, fade, move, and each one
        // reads the current field values.
        set.playTogether(
                createResizeAnimator(forward),
                createFadeAnimator(forward),
                createMoveAnimator(forward));
        return set;
    }

    /** Attaches all registered listeners to {@code animator}. */
    private void addListeners(Animator animator, List<AnimatorListenerAdapter> listeners) {
        for (AnimatorListenerAdapter listener : listeners) {
            animator.addListener(listener);
        }
    }

    /** Creates the horizontal offset animator for the target views. */
    private Animator createMoveAnimator(boolean forward) {
        // Sums the left-edge and right-edge differences, e.g. from 0..100 and to 20..80 gives (20
        // - 0) + (100 - 80) = 40.
        int offset = (int) (this.toView.getLeft() - this.fromView.getLeft() + this.fromView.getRight() - this.toView.getRight());
        // Runs from the offset down to 0, so the targets end at their resting position.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{(float) offset, 0.0f});
        animator.addUpdateListener(AnimatedViewSet.ofCollectionDecelerate(this.targets));
        animator.setDuration(this.duration);
        // The forward flag goes to the Material helper, so all three sub-animators follow the same
        // direction choice.
        animator.setInterpolator(ReversableAnimatedValueInterpolator.of(forward, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR));
        return animator;
    }

    /** Creates a rect-evaluator animator for size/inset transition. */
    private Animator createResizeAnimator(boolean forward) {
        Rect bounds1 = ViewUtils.calculateRectFromBounds(this.fromView, this.startInset);
        Rect bounds2 = ViewUtils.calculateRectFromBounds(this.toView, this.endInset);
        // RectEvaluator writes each frame into temp, so copying bounds1 keeps the start value
        // itself unchanged.
        Rect temp = new Rect(bounds1);
        ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(temp), bounds1, bounds2);
        // The updater receives the same temp instance that the evaluator fills, so it reads the
        // current frame's rect.
        animator.addUpdateListener(new RectAnimationUpdater(this, temp));
        if (this.updateListener != null) {
            animator.addUpdateListener(this.updateListener);
        }
        animator.setDuration(this.duration);
        animator.setInterpolator(ReversableAnimatedValueInterpolator.of(forward, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR));
        return animator;
    }

    /** Creates a fade animator for the to-view descendants. */
    private Animator createFadeAnimator(boolean forward) {
        // The child list is taken once, so children added to toView later are not faded.
        List<View> children = ViewUtils.getChildren(this.toView);
        // Fades from 0 to 1 with a linear interpolator, unlike the eased move and resize.
        Animator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        ((ValueAnimator) animator).addUpdateListener(AnimatedViewSet.ofCollection(children));
        ((ValueAnimator) animator).setDuration(this.duration);
        ((ValueAnimator) animator).setInterpolator(ReversableAnimatedValueInterpolator.of(forward, AnimationUtils.LINEAR_INTERPOLATOR));
        return animator;
    }
}
