/*
 * ResourceLoader that adds a resource map to a Context through ResourceLoaderHelper, and applies a
 * fixed theme only when that call reports success. The static create returns the object from
 * ResourceLoaderHolder. Instance and static calls both pass an opcode whose remainder against a
 * divisor derived from SeedGenerator picks a case; other remainders return null.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public class ResourceLoaderImpl implements ResourceLoader {

  public ResourceLoaderImpl() {}

  /**
   * The EmptyStub argument is ignored; this constructor only calls the no-argument one.
   */
  public ResourceLoaderImpl(EmptyStub marker) {
    this();
  }

  public static ResourceLoader create() {
    return (ResourceLoader) handleStatic(123971);
  }

  /**
   * Adds the resources to the context and applies the theme when that succeeded.
   *
   * @return true if the resources were added, false otherwise
   */
  @Override
  public boolean addResources(final Context context, final Map<Integer, Integer> resources) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    return (boolean) handle(71810, context, resources);
  }

  @Override
  public Object dispatch(int op, Object... a) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    return handle(op, a);
  }

  private Object handle(int op, Object... a) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 290:
        Context ctx = (Context) a[0];
        Map<Integer, Integer> resources = (Map<Integer, Integer>) a[1];
        // The theme is applied only when the helper reports that the resources were added, so a
        // failed add leaves the theme as it was.
        boolean loaded = ResourceLoaderHelper.addResourcesLoaderToContext(ctx, resources);
        if (loaded) {
          ThemeHelper.applyTheme(ctx, ThemeIds.THEME_ID);
          return true;
        } else {
          return false;
        }
      default:
        return null;
    }
  }

  public static Object handleStatic(int op, Object... a) {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 3:
        // Calls ResourceLoaderHolder.getInstance instead of constructing this class.
        return ResourceLoaderHolder.getInstance();
    }
    return null;
  }
}
