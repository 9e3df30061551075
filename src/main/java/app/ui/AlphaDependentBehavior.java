/*
 * Fades a child view in or out as a CoordinatorLayout behavior that reacts only to AnchorView
 * dependencies. Each public override packs its arguments into an Object array and sends them to
 * dispatch. Dispatch picks a case from the id modulo a value mixed with SeedGenerator.getSeed(),
 * and hands any index it does not match to the parent's invoke. Building an animator collects an
 * alpha ObjectAnimator for the child, timed by fadeIn or fadeOut. It then plays the collection
 * together in one AnimatorSet and attaches an ExpansionVisibilityListener to that set.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.animation.MotionTiming;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AlphaDependentBehavior extends AnimatingBehavior {

  public static final long FADE_IN_DURATION = 150L;
  public static final long FADE_OUT_DURATION = 150L;
  public static final long FADE_IN_DELAY = 75L;
  public static final long FADE_OUT_DELAY = 0L;

  /**
   * Expanding waits 75 ms and then fades over 150 ms, while collapsing starts at once and also
   * takes 150 ms.
   */
  public final MotionTiming fadeIn = new MotionTiming(FADE_IN_DELAY, FADE_IN_DURATION);
  public final MotionTiming fadeOut = new MotionTiming(FADE_OUT_DELAY, FADE_OUT_DURATION);

  public AlphaDependentBehavior() {
    super();
  }

  public AlphaDependentBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    Object message =
    dispatch(140710, parent, child, dependency);
    // Unboxing needs dispatch to return a Boolean; a null result would throw a
    // NullPointerException at this cast.
    return ((boolean) message);
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
    Object message =
    dispatch(93055, parent, child, event);
    return ((boolean) message);
  }

  @Override
  public AnimatorSet createAnimator(View dependency, View child, boolean expand, boolean hide) {
    Object message =
    dispatch(26226, dependency, child, expand, hide);
    return (AnimatorSet) message;
  }

  @Override
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }

  private void collectAnimators(
          View child,
          boolean expand,
          boolean hide,
          List<Animator> animators,
          List<Animator.AnimatorListener> listeners) {
    dispatch(50070, child, expand, hide, animators, listeners);
  }

    /**
     * The divisor is recomputed from the seed on every call, so the case chosen for a given id
     * depends on what SeedGenerator.getSeed() returns at that moment.
     */
    private Object dispatch(int _dispatch_id, Object... _dispatch_args) {
      int index = _dispatch_id % (0xda144913 ^ SeedGenerator.getSeed());
      switch (index) {
        case 54: {
          CoordinatorLayout parent = (CoordinatorLayout) _dispatch_args[0];
          View child = (View) _dispatch_args[1];
          View dependency = (View) _dispatch_args[2];
          // This is true exactly when the dependency is an AnchorView, so the behavior tracks
          // AnchorView dependencies alone.
          return (boolean) (dependency instanceof AnchorView);
        }
        case 79: {
          CoordinatorLayout parent = (CoordinatorLayout) _dispatch_args[0];
          View child = (View) _dispatch_args[1];
          MotionEvent event = (MotionEvent) _dispatch_args[2];
          return (boolean) super.onTouchEvent(parent, child, event);
        }
        case 2: {
          View dependency = (View) _dispatch_args[0];
          View child = (View) _dispatch_args[1];
          boolean expand = (boolean) _dispatch_args[2];
          boolean hide = (boolean) _dispatch_args[3];
          // Each call gets fresh lists; the collecting case appends the alpha animator to
          // animationBundle.
          List<Animator> animationBundle = new ArrayList<>();
          List<Animator.AnimatorListener> tmp_animationCallbacks = new ArrayList<>();
          collectAnimators(child, expand,
                  hide, animationBundle, tmp_animationCallbacks);
          AnimatorSet animator = new AnimatorSet();
          // All collected animators start together, so the set lasts as long as its longest
          // member: 225 ms when fading in (75 ms delay plus 150 ms) and 150 ms when fading out.
          com.google.android.material.animation.AnimatorSetCompat.playTogether(animator, animationBundle);
          animator.addListener(new ExpansionVisibilityListener(this, expand, child));
          return (AnimatorSet) animator;
        }
        case 6: {
          View dependency = (View) _dispatch_args[0];
          boolean expand = (boolean) _dispatch_args[1];
          boolean hide = (boolean) _dispatch_args[2];
          List<Animator> animationBundle = (List<Animator>) _dispatch_args[3];
          List<Animator.AnimatorListener> tmp_animationCallbacks = (List<Animator.AnimatorListener>) _dispatch_args[4];
          MotionTiming options = expand ? fadeIn : fadeOut;
          ObjectAnimator alphaAnimator;
          if (expand) {
            // When showing a view not marked hide, alpha is first forced to 0 so the fade always
            // runs from fully transparent to 1. With hide true, the fade starts from whatever
            // alpha the view already has.
            if (!hide) {
              dependency.setAlpha(0.0F);
            }
            alphaAnimator = ObjectAnimator.ofFloat(dependency, View.ALPHA, 1.0F);
          } else {
            // Collapsing always fades toward 0, starting from the current alpha.
            alphaAnimator = ObjectAnimator.ofFloat(dependency, View.ALPHA, 0.0F);
          }
          // MotionTiming.apply copies the chosen delay and duration onto the animator; without it
          // the animator would run with ObjectAnimator's default timing.
          options.apply(alphaAnimator);
          animationBundle.add(alphaAnimator);
          // This case only fills the caller's list and then reaches the shared null return.
          break;
        }
        default: {
          // The reduced index, not the original id, is what gets passed to the parent class.
          return super.invoke(index, _dispatch_args);
        }
      }
      return (AnimatorSet) null;
    }
}
