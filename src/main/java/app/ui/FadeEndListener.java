/*
 * Animator listener that, when an animation ends, sets the held view's alpha to the stored value,
 * so the view ends at that opacity whatever the animation left. onAnimationEnd and dispatch both
 * go through dispatchCall, which reduces the opcode by a seed-derived modulus.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeEndListener extends AnimatorListenerAdapter {
  public final View view;
  public final float alpha;
  
  @Override
  public void onAnimationEnd(Animator animation) { this.dispatchCall(149238, new Object[] { animation }); }
  public Object dispatch(int opcode, Object... args) { return dispatchCall(opcode, args); }
  
      public FadeEndListener(View view, float alpha) {
        super();
        this.view = view;
        this.alpha = alpha;
      }
          private Object dispatchCall(int opcode, Object[] args) {
              switch (opcode % (0xDA144913 ^ SeedGenerator.getSeed())) {
                  case 1430:
                      Animator animation = (Animator) args[0];
            this.view.setAlpha(this.alpha);
                      return null;
              }
              return null;
          }
}
