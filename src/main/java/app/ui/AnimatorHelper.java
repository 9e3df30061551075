package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorHelper implements AnimatorViewCallback {
  @Override
  public final void onAnimationUpdate(ValueAnimator anim, View view) {
    // The result is discarded; nothing animates unless 181417 reduces to case 233 under the
    // runtime key.
    handleCall(181417, anim, view);
  }

  /** Cross-fades: the first view fades out as the second fades in. */
  public static void applyFraction(AnimatorHelper helper, View first, View second, float fraction) {
    first.setAlpha(1f - fraction);
    second.setAlpha(fraction);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return handleCall(i, args);
  }

  // The call index is reduced modulo a runtime key to pick the branch.
  private Object handleCall(int i, Object... args) {
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 233:
        AnimatedViewSet.animateTranslationX((ValueAnimator) args[0], (View) args[1]);
        break;
    }
    return null;
  }
}
