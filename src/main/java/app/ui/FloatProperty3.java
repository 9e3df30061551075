package app.ui;

import android.util.Property;

public class FloatProperty3 extends Property {
  public Float getValue(LinearIndeterminateDisjointAnimatorDelegate object) {
    return (Float) dispatchProperty(69137, object);
  }

  @Override
  public Object get(Object object) {
    // The untyped get and set route through the typed getValue and setValue, which cast to
    // LinearIndeterminateDisjointAnimatorDelegate.
    return (Object) dispatchProperty(207412, object);
  }

  /** Generic entry point into the dispatch table. */
  public Object dispatch(int i, Object... args) {
    return dispatchProperty(i, args);
  }

  public void setValue(LinearIndeterminateDisjointAnimatorDelegate o, Float v) {
    dispatchProperty(164498, o, v);
  }

  @Override
  public void set(Object o, Object v) {
    dispatchProperty(121589, o, v);
  }

  public FloatProperty3(java.lang.Class c, String name) {
    super(c, name);
  }

  // The call index is reduced modulo a runtime key to pick the branch.
  private Object dispatchProperty(int i, Object... args) {
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1:
        // The object must be a LinearIndeterminateDisjointAnimatorDelegate, or the cast throws ClassCastException.
        return LinearIndeterminateDisjointAnimatorDelegate.fractionOf((LinearIndeterminateDisjointAnimatorDelegate) args[0]);
      case 2:
        ((LinearIndeterminateDisjointAnimatorDelegate) args[0]).setFraction((Float) args[1]);
        return null;
      case 4:
        {
          LinearIndeterminateDisjointAnimatorDelegate o = (LinearIndeterminateDisjointAnimatorDelegate) args[0];
          return getValue(o);
        }
      case 5:
        {
          LinearIndeterminateDisjointAnimatorDelegate o = (LinearIndeterminateDisjointAnimatorDelegate) args[0];
          Float v = (Float) args[1];
          setValue(o, v);
          return null;
        }
      default:
        return null;
    }
  }
}
