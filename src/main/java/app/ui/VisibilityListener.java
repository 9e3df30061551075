/*
 * Animator listener: on start it makes the host's content view visible and sets the controller to
 * SHOWING, and on end it starts the controller if needed and sets it to IDLE. Both callbacks go
 * through handle by opcode remainder.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityListener extends AnimatorListenerAdapter {
  public final AnimationHost owner;

  public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  @Override public void onAnimationStart(Animator an) {
    handle(92031, an);
  }

  @Override public void onAnimationEnd(Animator an) {
    handle(204070, an);
  }

  public VisibilityListener(final AnimationHost host) {
    super();
    this.owner = host;
  }

  private Object handle(int op, Object... a) {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 1439: {
        Animator an1 = (Animator) a[0];
        AnimationHost.getContentView(owner).setVisibility(View.VISIBLE);
        AnimationHost.getController(owner).setState(AnimState.SHOWING);
        break;
      }
      case 1430: {
        Animator an2 = (Animator) a[0];
        // start is called only when isActive returns false; IDLE is set either way.
        if(!AnimationHost.getController(owner).isActive())
          AnimationHost.getController(owner).start();
        AnimationHost.getController(owner).setState(AnimState.IDLE);
        break;
      }
      default:
        return null;
    }
    return null;
  }
}
