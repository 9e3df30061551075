/*
 * Wraps an AnimatedView: it shows the view when an animation starts, and hides it at exit unless
 * the enter-preparation step set the cancelled flag in between. Every override forwards to handle,
 * which picks a case by the opcode's remainder and passes other remainders, already reduced, to
 * the superclass dispatch.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

public class ViewTransition extends AnimatedViewBase {
  public final AnimatedView targetView;
  /**
   * Cleared at each animation start and set by the enter-preparation case; the exit case reads it
   * to decide whether to hide the view.
   */
  public boolean cancelled;

  public ViewTransition(final AnimatedView target, final AnimationConfig config) {
    super(target, config);
    targetView = target;
  }

  @Override public void attachTo(final AttachCallback callback) {
    handle(59120, callback);
  }

  @Override public int getState() {
    return (int) handle(185488);
  }

  @Override public boolean isRunning() {
    return (boolean) handle(193049);
  }

  @Override public void reset() {
    handle(118158);
  }

  @Override public void prepareEnter() {
    handle(21702);
  }

  @Override public void finishExit() {
    handle(145698);
  }

  @Override public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  @Override public void onAnimationStart(final Animator a) {
    handle(34815, a);
  }

  private Object handle(int op, Object... a) {
    int index = op % (SeedGenerator.getSeed() ^ 0xda144913);
    switch (index) {
      case 2329:
        // The running state comes from the target view, not from this object.
        return AnimatedView.isTransitionRunning(targetView);
      case 1904: {
        final AttachCallback callback = (AttachCallback) a[0];
        // A null callback is skipped, so attaching without one does nothing.
        if (callback != null) {
          callback.onAttach(targetView);
        }
        break;
      }
      case 1342:
        targetView.setVisibility(View.GONE);
        break;
      case 1920:
        // This case reports ANIMATE_IN whatever the view's current visibility is.
        return ViewVisibilityState.ANIMATE_IN;
      case 1439:
        super.onAnimationStart((Animator) a[0]);
        // Clearing the flag at each start means an earlier cancel does not stop the next exit from
        // hiding the view.
        cancelled = false;
        targetView.setVisibility(View.VISIBLE);
        AnimatedView.setVisibilityState(targetView, 1);
        break;
      case 246:
        super.prepareEnter();
        cancelled = true;
        break;
      case 274:
        super.finishExit();
        // State 0 is set before the flag is checked, so it applies even when the view stays
        // visible.
        AnimatedView.setVisibilityState(targetView, 0);
        // View can be hidden now if it was not just cancelled.
        if (!cancelled) {
          targetView.setVisibility(View.GONE);
        }
        break;
      default:
        return super.dispatch(index, a);
    }
    return null;
  }
}
