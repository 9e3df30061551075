/*
 * Builds the end-icon delegates for each style index and caches them in a SparseArray, so each
 * index is built only once. Accessors pass a fixed call index to resolveAction, which reduces it
 * modulo a value from SeedGenerator.getSeed() and switches on the remainder. On a cache miss the
 * lookup branch calls createAction, which goes back through the same switch to build the delegate.
 * The constructor reads the two resource ids that are used later when delegates are built and by
 * getPrimaryResId.
 */
package app.ui;

import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

public class ActionCache {
  public final SlideController spec;
  public final int primaryResId;
  public final int secondaryResId;
  public final SparseArray<EndIconDelegate> actions;

  public EndIconDelegate getAction(int styleIndex) {
    return (EndIconDelegate) resolveAction(162113, styleIndex);
  }

  /** Generic entry point into the dispatch table. */
  public Object dispatch(int i, Object... args) {
    return resolveAction(i, args);
  }

  public ActionCache(SlideController spec, TintTypedArray attrs) {
    this.actions = new SparseArray<EndIconDelegate>();
    this.spec = spec;
    // Both ids fall back to 0 when the attribute is absent.
    this.primaryResId = attrs.getResourceId(WidgetStyleableIds.jN, 0);
    this.secondaryResId = attrs.getResourceId(WidgetStyleableIds.OgA, 0);
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 3:
        return ((ActionCache) args[0]).primaryResId;
      default:
        return null;
    }
  }

  public static int getPrimaryResId(ActionCache a) {
    return (Integer) dispatchStatic(123971, a);
  }

  // Case 1 returns a cached action, case 4 creates a new one for the style index.
  private Object resolveAction(int i, Object... args) {
    switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1:
        {
          int i2 = (Integer) args[0];
          EndIconDelegate action = actions.get(i2);
          if (action == null) {
            int i3 = i2;
            action = createAction(i2);
            // The new delegate is stored under the requested index, so the next lookup of that
            // index returns this same instance.
            actions.append(i3, action);
          }
          return action;
        }
      case 4:
        {
          int styleIndex = (Integer) args[0];
          // Indices -1 through 3 each build one delegate type on the shared spec, and only index 1
          // also gets secondaryResId. Any other index throws IllegalArgumentException with a
          // message that ends with the index.
          switch (styleIndex) {
            case -1:
              return new ActionPanel(spec);
            case 0:
              return new SheetDelegate(spec);
            case 1:
              return new ResourceController(spec, secondaryResId);
            case 2:
              return new AnimationHandler(spec);
            case 3:
              return new DropdownPopup(spec);
            default:
              throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(",PWAKGA{@H=w@9DBr?@44\bl",
                  (short) (RandomSource.nextInt2() ^ 0xffffd71b))).append(styleIndex).toString());
          }
        }
      default:
        return null;
    }
  }

  private EndIconDelegate createAction(int styleIndex) {
    return (EndIconDelegate) resolveAction(14308, styleIndex);
  }
}
