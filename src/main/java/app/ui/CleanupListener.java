/*
 * Animator listener that reports the start and end of an animation to its AnimationState owner.
 * Both callbacks pass an opcode to handle, which picks a branch by the opcode's remainder against
 * a divisor derived from SeedGenerator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CleanupListener extends AnimatorListenerAdapter {
  public final AnimationState owner;

  @Override public void onAnimationStart(final Animator customAnimator) {
    handle(13359, customAnimator);
  }

  @Override public void onAnimationEnd(final Animator customAnimator) {
    handle(146854, customAnimator);
  }

  public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  public CleanupListener(final AnimationState owner) {
    super();
    this.owner = owner;
  }

  private Object handle(int op, Object... a) {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 1439: {
        Animator an1 = (Animator) a[0];
        AnimationState.notifyStart(owner);
        break;
      }
      case 1430: {
        Animator an2 = (Animator) a[0];
        AnimationState.notifyEnd(owner);
        // The in-progress flag and the animator reference are reset only after notifyEnd has run,
        // so the end notification still sees the owner's old state.
        AnimationState.setInProgress(owner, false);
        AnimationState.setAnimator(owner, null);
        break;
      }
      default:
        return null;
    }
    return null;
  }
}
