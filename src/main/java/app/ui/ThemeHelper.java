/*
 * Applies a style resource to a context's theme and, for activities, also to the theme found
 * through the decor view's context. Both public methods funnel into themeDispatch, which reduces
 * the request code modulo a seed-derived value to pick a case. Themes are reached by reflective
 * no-argument calls whose class and method names are decoded at run time, and any throwable
 * escapes unwrapped through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ThemeHelper {

    /**
     * Applies the style with force, so its values override ones the theme already holds.
     */
    public static void applyTheme(final Context context, int theme) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        themeDispatch(28610, context, theme);
    }

    /**
     * Returns the theme of the context behind the activity's decor view, or null when the window,
     * the decor view or its context is missing.
     */
    public static Resources.Theme getActivityTheme(final Activity activity) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        return (Resources.Theme) themeDispatch(226483, activity);
    }

    /**
     * Unknown remainders return null. The apply case also returns null after its work, and only
     * the lookup case can return a Theme.
     */
    public static Object themeDispatch(final int method, final Object... args) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            // the request code selects the operation
            switch (method % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 2: {
                    Context context = (Context) args[0];
                    int theme = (Integer) args[1];
                    // Class-name code points are lowered by a key-table entry XOR (index * step +
                    // base). With step 3 and base 10, index 2 uses the entry XOR 16.
                    short base = (short) (EntropySource.seed() ^ 0x6bef);
                    short step = (short) (EntropySource.seed() ^ 0x60d7);
                    String encodedClass = "";
                    int[] classCodes = new int[encodedClass.length()];
                    CodePointReader classReader = new CodePointReader(encodedClass);
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.decode(codePoint);
                        short key = KeyTable.keys[classLength % KeyTable.keys.length];
                        classCodes[classLength] = codec.encode(value - (key ^ (classLength * step + base)));
                        classLength++;
                    }
                    // The decoded class's no-argument method, named via StringDecoder, is invoked
                    // on the context to get the Theme that receives the style.
                    Method themeGetter = Class.forName(new String(classCodes, 0, classLength))
                            .getMethod(StringDecoder.decode("", (short) (EntropySource.seed() ^ 0x32b4)));
                    Object result;
                    try {
                        themeGetter.setAccessible(true);
                        result = themeGetter.invoke(context);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause exposes the invoked method's own exception rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                    ((Resources.Theme) result).applyStyle(theme, true);
                    // Activities also get the style on the theme reached through the decor view. A
                    // null from that lookup means the window or decor is not available, and the
                    // second step is skipped.
                    if (context instanceof Activity) {
                        Resources.Theme wrapperTheme = getActivityTheme((Activity) context);
                        if (wrapperTheme != null) {
                            wrapperTheme.applyStyle(theme, true);
                        }
                    }
                    break;
                }
                case 3: {
                    Activity activity1 = (Activity) args[0];
                    Window win = activity1.getWindow();
                    if (win == null) {
                        return null;
                    }
                    // peekDecorView does not create a decor view, so a window not yet set up
                    // yields null here instead of forcing one into existence.
                    View decor = win.peekDecorView();
                    if (decor == null) {
                        return null;
                    }
                    Context context1 = decor.getContext();
                    if (context1 == null) {
                        return null;
                    }
                    short base = (short) (SeedGenerator.getSeed() ^ 0xffff8ab7);
                    String encodedClass = "";
                    int[] classCodes = new int[encodedClass.length()];
                    CodePointReader classReader = new CodePointReader(encodedClass);
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.decode(codePoint);
                        // Here the offset is added: three times base plus the index, so base 4 at
                        // index 1 adds 13.
                        classCodes[classLength] = codec.encode(value + (base * 3 + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    short methodBase = (short) (ConfigSeedE.getSeed() ^ 0x3e70);
                    short methodStep = (short) (ConfigSeedE.getSeed() ^ 0x5089);
                    String encodedMethod = "";
                    int[] methodCodes = new int[encodedMethod.length()];
                    CodePointReader methodReader = new CodePointReader(encodedMethod);
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.decode(codePoint);
                        // The per-position key is a table entry XOR (2 * methodBase + index *
                        // methodStep), added to the decoded value. The table repeats by index
                        // modulo its length.
                        int mixed = KeyTable.keys[methodLength % KeyTable.keys.length]
                                ^ (methodBase + methodBase + methodLength * methodStep);
                        methodCodes[methodLength] = codec.encode(mixed + value);
                        methodLength++;
                    }
                    Method m = contextClass.getMethod(new String(methodCodes, 0, methodLength));
                    Object result;
                    try {
                        m.setAccessible(true);
                        // Invoked on the decor view's context rather than the activity, so the
                        // returned Theme comes from that context.
                        result = m.invoke(context1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (Resources.Theme) result;
                }
                default:
                    return null;
            }

            return null;
        } catch (Throwable t) {
            // Any throwable, including checked ones the throws clause does not list, leaves
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
