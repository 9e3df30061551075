/*
 * Transition animator that scales a child view on enter and exit. Four scale factors and two flags
 * live in fields; every getter, setter and animator request passes an opcode to dispatchCall,
 * which reduces it by a seed-derived modulus and reads, writes or builds from those fields.
 * Animators come from createScaleAnimator, which multiplies the factors by the view's current
 * scale and attaches a ScaleAnimatorListener given the starting scales.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleTransition implements TransitionAnimator {
  
  
  /**
   * When false, the enter branch returns null instead of an animator.
   */
  public boolean enabled;

  

  /**
   * Chooses which pair of factors the enter and exit branches animate between.
   */
  public boolean reversed;
  
  public float baseScale;

  public float pt;

  public float shrinkScale;

  public float restScale;

  public float getRestScale() {
    return (Float) dispatchCall(50068, new Object[] { });
  }

  
  public float getPopScale() {
    return (Float) dispatchCall(138275, new Object[] { });
  }

  
  public float getShrinkScale() {
    return (Float) dispatchCall(107282, new Object[] { });
  }

  
  public float getBaseScale() {
    return (Float) dispatchCall(78673, new Object[] { });
  }

  
  public boolean isEnabled() {
    return (Boolean) dispatchCall(171654, new Object[] { });
  }

  public boolean isReversed() {
    return (Boolean) dispatchCall(221717, new Object[] { });
  }

  public void setEnabled(boolean enabled) {
    dispatchCall(90604, new Object[] { enabled });
  }

  
  public void setRestScale(float restScale) {
    dispatchCall(2395, new Object[] { restScale });
  }

  
  public void setPopScale(float popScale) {
    dispatchCall(231258, new Object[] { popScale });
  }

  
  public void setShrinkScale(float shrinkScale) {
    dispatchCall(150201, new Object[] { shrinkScale });
  }

  
  public void setBaseScale(float baseScale) {
    dispatchCall(181192, new Object[] { baseScale });
  }

  
  public void setReversed(boolean reversed) {
    dispatchCall(181191, new Object[] { reversed });
  }

  public ScaleTransition() {
    this(true);
  }

  /**
   * Defaults are enabled, base 1.0, pt 1.1, shrink 0.8 and rest 1.0; the no-argument constructor
   * passes true for reversed.
   */
  public ScaleTransition(boolean reversed) {
    
    
    this.enabled = true;

    

    this.reversed = reversed;
    
    this.baseScale = 1.0F;

    this.pt = 1.1F;
    this.shrinkScale = 0.8F;
    this.restScale = 1.0F;
  }
  
  @Override
  public Animator createEnterAnimator(ViewGroup parent, View child) {
    return (Animator) dispatchCall(124326, new Object[] { parent, child });
  }
  
  
  @Override
  public Animator createExitAnimator(ViewGroup parent, View child) {
    return (Animator) dispatchCall(176663, new Object[] { parent, child });
  }
  
  public static Animator createScaleAnimator(View child, float start, float end) {
    return (Animator) dispatchStatic(214575, child, start, end);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
      return dispatchCall(opcode, args);
  }

  // Routes accessor and animator requests by their reduced opcode.
  private Object dispatchCall(int op, Object[] args) {
      op = op % (0xDA144913 ^ SeedGenerator.getSeed());
      switch (op) {
        case 1: return this.baseScale;
        case 2: return this.shrinkScale;
        case 3: return this.pt;
        case 4: return this.restScale;
        case 5: return this.reversed;
        case 6: return this.enabled;
        // Setter branches break out of the switch and return null.
        case 7: this.reversed = (Boolean) args[0]; break;
        case 8: this.baseScale = (Float) args[0]; break;
        case 9: this.shrinkScale = (Float) args[0]; break;
        case 10: this.pt = (Float) args[0]; break;
        case 11: this.restScale = (Float) args[0]; break;
        case 12: this.enabled = (Boolean) args[0]; break;
        case 247: {
          ViewGroup parent = (ViewGroup) args[0];
          View child = (View) args[1];
          // Enter: disabled gives null; reversed animates from restScale to pt, otherwise from
          // baseScale to shrinkScale. With the defaults that is 1.0 to 1.1, or 1.0 to 0.8.
          return !this.enabled 
              ? null 
              : this.reversed 
                  ? createScaleAnimator(
                      child,
                      this.restScale,
                      this.pt)
                      : createScaleAnimator(
                          child,
                          this.baseScale,
                          this.shrinkScale);
        }
        case 358: {
          ViewGroup parent = (ViewGroup) args[0];
          View child = (View) args[1];
          // Exit mirrors enter: not reversed runs pt to restScale, reversed runs shrinkScale to
          // baseScale.
          return !this.reversed 
          ? createScaleAnimator(
              child,
              this.pt,
              this.restScale)
          : createScaleAnimator(
                  child,
                  this.shrinkScale,
                  this.baseScale);
        }
        default:
          return null;
      }
      return null;
    }

  public static Object dispatchStatic(int code, Object... arguments) {
      int opcode = code % (0xDA144913 ^ SeedGenerator.getSeed());
      switch (opcode) {
          case 15:
                  View target = (View) arguments[0];
                  float start = (Float) arguments[1];
                  float end = (Float) arguments[2];
              // Factors are relative to the scale the view has now: with scaleX 2 and factors 1.0
              // to 1.1, SCALE_X runs from 2.0 to 2.2, and X and Y each keep their own base.
              float startScaleX = target.getScaleX();
              float startScaleY = target.getScaleY();
              ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(View.SCALE_X, (startScaleX * (start)), (startScaleX * (end))), PropertyValuesHolder.ofFloat(View.SCALE_Y, (startScaleY * (start)), (startScaleY * (end))));
              // The listener receives the starting scales read above.
              ScaleAnimatorListener listener = new ScaleAnimatorListener(target, startScaleX, startScaleY);
              animator.addListener(listener);
              return animator;
      }
      return null;
  }
}
