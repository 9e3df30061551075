/*
 * Slides a CoordinatorLayout child down out of its resting spot when nested vertical content
 * scrolls forward, and slides it back when the content scrolls the other way. Every public and
 * overridden method boxes its arguments and forwards them with a tag to dispatchInstanceCall,
 * where a case does the work. Layout measures the slide distance and resolves durations and easing
 * from the theme. A slide cancels the running animator, records the new state, notifies listeners,
 * and then moves the view. Because offsets and timings are filled in only on layout, layout must
 * run before a slide gives its full distance and duration.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior.OnScrollStateChangedListener;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * V is the child view being moved; the dispatcher handles it as a plain View and casts back to V
 * when calling the public slide methods.
 */
public class FloatingActionButtonBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  /** State after the view was slid off by its height, bottom margin and extra offset. */
  public static final int STATE_DRAGGING = 1;

  /** State after the view was moved back to its resting position. */
  public static final int STATE_SETTLING = 2;

  // Marks values that are one of the states above.
  public @interface ScrollState {}

  /**
   * Fallback durations in milliseconds, used when the theme lacks the matching attribute: 225 for
   * the return to rest and 175 for the slide-off.
   */
  public static final int ENTER_DURATION_DEFAULT = 225;
  public static final int EXIT_DURATION_DEFAULT = 175;

  /**
   * Theme attribute ids resolved on layout; the first two supply durations and the third the
   * easing curve for both directions, each with its own fallback.
   */
  public static final int ENTER_INTERPOLATOR_ATTR = LayoutIds.enterDuration;
  public static final int EXIT_INTERPOLATOR_ATTR = LayoutIds.exitDuration;
  public static final int LINEAR_INTERPOLATOR_ATTR = LayoutIds.easing;

  /**
   * Listeners told of each state change; the set ignores a duplicate add and notifies in the order
   * listeners were added.
   */
  public final LinkedHashSet<OnScrollStateChangedListener> listeners = new LinkedHashSet<>();

  /**
   * Animator of the slide in progress, kept so the next slide can cancel it before starting its
   * own.
   */
  public ViewPropertyAnimator currentAnimator;

  public TimeInterpolator showInterpolator;
  public TimeInterpolator hideInterpolator;

  /**
   * Set only on layout, so before the first layout both are 0 and a slide animates with zero
   * duration.
   */
  public int hideDuration;
  public int showDuration;

  /**
   * Starts at rest, matching the zero translation a freshly laid-out view has.
   */
  public int state = STATE_SETTLING;

  // Measured height plus bottom margin of the child, set on layout.
  public int additionalOffset = 0;

  // Extra offset added to the slid-off translation.
  public int currentOffset = 0;

  public FloatingActionButtonBehavior() {}

  public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type,
      int[] consumed) {
    // All nine callback arguments are boxed into the varargs array; the scroll case reads
    // dyConsumed from position 4.
    this.dispatchInstanceCall(47749, coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
  }

  @Override
  public boolean onLayoutChild(
      CoordinatorLayout coordinatorLayout, V child, int layoutDirection) {
    // The boxed result is unboxed here, so the case reached by this tag must set a Boolean result.
    return (Boolean) this.dispatchInstanceCall(57277, coordinatorLayout, child, layoutDirection);
  }

  @Override
  public boolean onStartNestedScroll(
      CoordinatorLayout coordinatorLayout,
      V child,
      View directTargetChild,
      View target,
      int axes,
      int type) {
    return (Boolean) this.dispatchInstanceCall(69212, coordinatorLayout, child, directTargetChild, target, axes, type);
  }

  public void addListener(OnScrollStateChangedListener listener) {
    this.dispatchInstanceCall(169265, listener);
  }

  /** Removes all listeners. */
  public void hideImmediately() {
    this.dispatchInstanceCall(88210);
  }

  public boolean isCollapsed() {
    return (Boolean) this.dispatchInstanceCall(145428);
  }

  public boolean isExpanded() {
    return (Boolean) this.dispatchInstanceCall(143043);
  }

  /**
   * Removes a previously added listener.
   *
   * @param listener The listener to remove.
   */
  public void removeListener(OnScrollStateChangedListener listener) {
    this.dispatchInstanceCall(73909, listener);
  }

  /**
   * Sets the extra offset and applies it right away while the view is slid off.
   *
   * @param child The view to move.
   * @param state The extra offset.
   */
  public void setState(V child, int state) {
    this.dispatchInstanceCall(138278, child, state);
  }

  public Object invoke(int tag, Object... args) {
    return this.dispatchInstanceCall(tag, args);
  }

  public static ViewPropertyAnimator setCurrentAnimator(
      FloatingActionButtonBehavior behavior, ViewPropertyAnimator animator) {
    return (ViewPropertyAnimator) dispatchStaticCall(107296, behavior, animator);
  }

  /**
   * Slides the view off with an animation.
   *
   * @param child The view to move.
   */
  public void hide(V child) {
    this.dispatchInstanceCall(64375, child);
  }

  /**
   * Moves the view back to its resting position with an animation.
   *
   * @param child The view to move.
   */
  public void show(V child) {
    this.dispatchInstanceCall(221721, child);
  }

  /**
   * Moves the view back to its resting position unless it is already there.
   *
   * @param child The view to move.
   * @param animated Whether the move is animated.
   */
  public void slideOut(V child, boolean animated) {
    this.dispatchInstanceCall(116826, child, animated);
  }

  /**
   * Slides the view off unless it is already slid off.
   *
   * @param child The view to move.
   * @param animated Whether the move is animated.
   */
  public void slideIn(V child, boolean animated) {
    this.dispatchInstanceCall(33384, child, animated);
  }

  /**
   * Static counterpart of the dispatcher; its one case assigns the animator to the given behavior
   * and returns it, so the call can be used as an expression.
   */
  public static Object dispatchStaticCall(int tag, Object... args) {
    switch(tag % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 16:
        return ((FloatingActionButtonBehavior)args[0]).currentAnimator = (ViewPropertyAnimator)args[1];
      default:
        return null;
    }
  }

  private void animateTranslation(
      V child,
      int targetTranslation,
      long duration,
      TimeInterpolator interpolator) {
    this.dispatchInstanceCall(11937, child, targetTranslation, duration, interpolator);
  }

  private void updateState(V child, int state) {
    this.dispatchInstanceCall(76306, child, state);
  }

  private Object dispatchInstanceCall(int tag, Object... args) {
    Boolean result = null;
    // The remainder of the tag modulo a seed-derived value picks the case; only the two state
    // queries, layout and start-scroll set result, and every other case returns null.
    switch (tag % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1: {
        OnScrollStateChangedListener listener = (OnScrollStateChangedListener) args[0];
        this.listeners.add(listener);
        break;
      }
      case 2:
        this.listeners.clear();
        break;
      case 3:
        result = this.state == STATE_DRAGGING;
        break;
      case 4:
        result = this.state == STATE_SETTLING;
        break;
      case 5: {
        OnScrollStateChangedListener listener = (OnScrollStateChangedListener) args[0];
        this.listeners.remove(listener);
        break;
      }
      case 6: {
        View child = (View) args[0];
        int layoutTop = (Integer) args[1];
        // Stored even while resting so the next slide-off uses it. It is applied at once only in
        // STATE_DRAGGING.
        this.currentOffset = layoutTop;
        if (this.state == STATE_DRAGGING) {
          child.setTranslationY((float) (this.additionalOffset + layoutTop));
        }
        break;
      }
      case 7: {
        View child = (View) args[0];
        this.slideIn((V) child, true);
        break;
      }
      // Slide-off path: cancels any running slide, records STATE_DRAGGING and notifies listeners,
      // then moves the view down by the layout offset plus the extra offset.
      case 8: {
        View child = (View) args[0];
        boolean animate = ((Boolean) args[1]).booleanValue();
        if (!this.isExpanded()) {
          ViewPropertyAnimator animator = this.currentAnimator;
          if (animator != null) {
            // Cancelling first keeps the old animator from moving the view after the new target is
            // set; clearAnimation also drops any view animation still attached.
            animator.cancel();
            child.clearAnimation();
          }
          // State changes and listeners are told when the move starts, not when it finishes.
          this.updateState((V) child, STATE_DRAGGING);
          // (a & b) + (a | b) equals a + b; for example, a 56 px view with a 16 px bottom margin
          // and an extra offset of 10 gives 72 + 10 = 82 px below rest.
          int targetTranslation = (this.additionalOffset & this.currentOffset) + (this.additionalOffset | this.currentOffset);
          if (animate) {
            this.animateTranslation((V) child, targetTranslation, (long) this.hideDuration, this.showInterpolator);
          } else {
            // Without animation the translation jumps straight to the target, and currentAnimator
            // still points at the cancelled animator.
            child.setTranslationY((float) targetTranslation);
          }
        }
        break;
      }
      case 9: {
        View child = (View) args[0];
        this.slideOut((V) child, true);
        break;
      }
      // Return path: mirrors the slide-off case, recording STATE_SETTLING and bringing the
      // translation back to 0.
      case 10: {
        View child = (View) args[0];
        boolean animate = ((Boolean) args[1]).booleanValue();
        if (!this.isCollapsed()) {
          ViewPropertyAnimator animator = this.currentAnimator;
          if (animator != null) {
            animator.cancel();
            child.clearAnimation();
          }
          this.updateState((V) child, STATE_SETTLING);
          if (animate) {
            this.animateTranslation((V) child, 0, (long) this.showDuration, this.hideInterpolator);
          } else {
            child.setTranslationY(0.0F);
          }
        }
        break;
      }
      case 17: {
        View child = (View) args[0];
        int targetTranslation = (Integer) args[1];
        long duration = (Long) args[2];
        TimeInterpolator interpolator = (TimeInterpolator) args[3];
        // Animates toward an absolute translation rather than by a delta, and keeps the animator
        // so a later slide can cancel it; a TranslationAnimatorListener bound to this behavior is
        // attached.
        this.currentAnimator = child.animate()
          .translationY((float) targetTranslation)
          .setInterpolator(interpolator)
          .setDuration(duration)
          .setListener(new TranslationAnimatorListener(this));
        break;
      }
      case 18: {
        View fab = (View) args[0];
        // The state is stored before any listener runs, so a listener reading the state sees the
        // new value.
        this.state = (Integer) args[1];
        Iterator itr = this.listeners.iterator();
        while (itr.hasNext()) {
          OnScrollStateChangedListener one = (OnScrollStateChangedListener) itr.next();
          one.onStateChanged(fab, this.state);
        }
        break;
      }
      case 61: {
        CoordinatorLayout parent = (CoordinatorLayout) args[0];
        View child = (View) args[1];
        int layoutDirection = (Integer) args[2];
        // Requires the child's layout params to be MarginLayoutParams; any other type fails this
        // cast.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int childHeight = child.getMeasuredHeight();
        // Same add-by-bits form: a 56 px tall view with a 16 px bottom margin gives an offset of
        // 72.
        this.additionalOffset = (childHeight & params.bottomMargin) + (childHeight | params.bottomMargin);
        // Read again on every layout, so the next slide uses the current theme values; a missing
        // attribute falls back to 225 or 175.
        this.showDuration = InterpolatorResolver.resolveAttrInt(child.getContext(), ENTER_INTERPOLATOR_ATTR, ENTER_DURATION_DEFAULT);
        this.hideDuration = InterpolatorResolver.resolveAttrInt(child.getContext(), EXIT_INTERPOLATOR_ATTR, EXIT_DURATION_DEFAULT);
        // Both interpolators read the same attribute and differ only in their fallback curve.
        this.hideInterpolator = InterpolatorResolver.resolveInterpolator(child.getContext(), LINEAR_INTERPOLATOR_ATTR, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        this.showInterpolator = InterpolatorResolver.resolveInterpolator(child.getContext(), LINEAR_INTERPOLATOR_ATTR, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
        // The parent still lays the child out, and its answer becomes this case's result.
        result = super.onLayoutChild(parent, (V) child, layoutDirection);
        break;
      }
      case 69: {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) args[0];
        View child = (View) args[1];
        View target = (View) args[2];
        ((Integer) args[3]).intValue();
        int dyConsumed = (Integer) args[4];
        ((Integer) args[5]).intValue();
        ((Integer) args[6]).intValue();
        ((Integer) args[7]).intValue();
        int[] consumed = (int[]) args[8];
        // Only the vertical distance already consumed counts: a positive value calls hide, a
        // negative one calls show, and zero leaves the view alone.
        if (dyConsumed > 0) {
          this.hide((V) child);
        } else if (dyConsumed < 0) {
          this.show((V) child);
        }
        break;
      }
      case 76: {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) args[0];
        View child = (View) args[1];
        View directTargetChild = (View) args[2];
        View target = (View) args[3];
        int axes = (Integer) args[4];
        ((Integer) args[5]).intValue();
        // Accepts a nested scroll only when axes is exactly 2, the vertical axis; a scroll on both
        // axes (3) is refused, so no onNestedScroll calls follow for it.
        result = axes == 2;
        break;
      }
      default:
        return null;
    }
    return result;
  }
}
