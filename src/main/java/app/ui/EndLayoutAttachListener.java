/*
 * Each window attach or detach callback, like invoke, routes a tag and its arguments through
 * dispatchCall. dispatchCall picks a case from the tag's remainder modulo a seed-derived value,
 * then calls the matching static SlideController hook with the stored controller.
 */
package app.ui;

import android.view.View;

/** Forwards attach and detach events of a view to its slide controller. */
public class EndLayoutAttachListener implements View.OnAttachStateChangeListener {

  public final SlideController controller;

  public EndLayoutAttachListener(SlideController controller) {
    this.controller = controller;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    this.dispatchCall(49358, view);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    this.dispatchCall(235311, view);
  }

  public Object invoke(int tag, Object... args) {
    return this.dispatchCall(tag, args);
  }

  private Object dispatchCall(int tag, Object... args) {
    // A remainder that matches neither case falls to the default, which returns null without
    // calling the controller.
    switch(tag % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1678: {
        View view = (View)args[0];
        // The view is cast from the arguments but not passed on; only the stored controller
        // reaches the hook.
        SlideController.onViewAttached(this.controller);
        break;
      }
      case 1679: {
        View view = (View)args[0];
        SlideController.onViewDetached(this.controller);
        break;
      }
      default:
        return null;
    }

    return null;
  }
}
