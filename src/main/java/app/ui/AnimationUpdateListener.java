/*
 * Relays each ValueAnimator frame to a Controller. onAnimationUpdate and invoke both send a tag
 * and arguments to dispatchUpdate. It reduces the tag modulo a seed-derived value, and the
 * matching case passes the animator to the controller's onUpdate.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final Controller controller;

  public AnimationUpdateListener(Controller controller) {
    this.controller = controller;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    this.dispatchUpdate(120643, animation);
  }

  public Object invoke(int tag, Object... args) {
    return this.dispatchUpdate(tag, args);
  }

  private Object dispatchUpdate(int tag, Object... args) {
    switch(tag % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1443: {
        ValueAnimator animation = (ValueAnimator)args[0];
        this.controller.onUpdate(animation);
        return null;
      }
      default:
        return null;
    }
  }
}
