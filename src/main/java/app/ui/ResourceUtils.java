/*
 * Resolves theme attributes for a Context or View into TypedValues, booleans, ints and pixel
 * dimensions, with fallbacks to defaults or an exception. Every public method boxes its arguments
 * and calls dispatch with an operation code, and the remainder of that code selects a case.
 * Several cases obtain the context's Theme or Resources through reflection, with class and method
 * names assembled character by character instead of direct getter calls. Cases call back into the
 * public methods, so one lookup can pass through dispatch more than once. Every exception, checked
 * or not, leaves unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResourceUtils {

    /**
     * An unmatched remainder returns null at once. The catch covers every case, so each Throwable
     * leaves through rethrow as the original object, with checked types escaping undeclared. This
     * includes the IllegalArgumentException built below and causes unwrapped from reflection.
     */
    public static Object dispatch(int operation, Object... args) {
        try {
            Object result = null;
            // The divisor is XORed from SeedGenerator on every call, and the remainder picks the
            // case; all codes passed below are positive, so the remainder is never negative.
            switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
                // Resolves an attribute against the context's theme into a fresh TypedValue,
                // returning it on success and null when the theme has no value for it.
                case 2:
                    {
                        Context context = (Context) args[0];
                        int attrResId = (Integer) args[1];
                        TypedValue tv = new TypedValue();
                        result = tv;
                        // The theme getter is looked up reflectively; class and method names are decoded at runtime
                        short classKey = (short) (RandomSource.nextInt2() ^ 0x12f7);
                        // The buffer is sized to the source string's char count. Each code point
                        // becomes one character built from the key, its index and its decoded
                        // value, so the length written never exceeds the buffer.
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            classChars[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint));
                            classLength++;
                        }
                        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                        // The parameter and argument arrays are empty, so the getter looked up
                        // takes no arguments and is invoked on the context itself.
                        Class[] paramTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        short methodKey = (short) (RandomSource.nextInt2() ^ 0xffff8870);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            methodChars[methodLength] = codec.encode((methodKey ^ methodLength) + codec.decode(codePoint));
                            methodLength++;
                        }
                        Method mtd = cls.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                        Object theme;
                        try {
                            mtd.setAccessible(true);
                            theme = mtd.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the exception means callers see the getter's own
                            // exception rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The true argument makes the theme follow references to their final
                        // value; result already holds tv, so on success the code just breaks.
                        if (((Resources.Theme) theme).resolveAttribute(attrResId, tv, true)) {
                            break;
                        }
                        result = null;
                        break;
                    }
                // Boolean attribute with a fallback: only TYPE_INT_BOOLEAN counts, and any nonzero
                // data is true. A missing attribute, or one of another type such as an integer 1,
                // yields defaultValue.
                case 3:
                    {
                        Context context = (Context) args[0];
                        int attrResId = (Integer) args[1];
                        boolean defaultValue = (Boolean) args[2];
                        TypedValue tv = resolveTypedValue(context, attrResId);
                        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
                            result = tv.data != 0;
                            break;
                        }
                        result = defaultValue;
                        break;
                    }
                case 4:
                    // Compares the int from getIntByName with zero, so 0 gives false and any other
                    // value, for example 1 or -1, gives true; an exception from that lookup
                    // propagates unchanged.
                    result = 0 != getIntByName((Context) args[0], (Integer) args[1], (String) args[2]);
                    break;
                // Dimension in pixels: uses the attribute when it resolves to TYPE_DIMENSION and
                // otherwise reads the given default dimension resource; both branches fetch
                // Resources from the context through reflection.
                case 5:
                    {
                        Context context = (Context) args[0];
                        int attrResId = (Integer) args[1];
                        int defaultDimenResId = (Integer) args[2];
                        TypedValue tv = resolveTypedValue(context, attrResId);
                        float dimension;
                        if (tv != null && tv.type == TypedValue.TYPE_DIMENSION) {
                            short classKey = (short) (RandomSource.nextInt2() ^ 0xffff952a);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                short tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                                classChars[classLength] = codec.encode(codec.decode(codePoint) - (tableKey ^ (classKey + classLength)));
                                classLength++;
                            }
                            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            short methodKey = (short) (EntropySource.seed() ^ 0x76f2);
                            short methodOffset = (short) (EntropySource.seed() ^ 0x11bd);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                methodChars[methodLength] = codec.encode(methodKey + methodLength + codec.decode(codePoint) + methodOffset);
                                methodLength++;
                            }
                            Method mtd = cls.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                mtd.setAccessible(true);
                                resources = mtd.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // getDimension converts the stored unit, such as dp or sp, into pixels
                            // using the display metrics of those Resources.
                            dimension = tv.getDimension(((Resources) resources).getDisplayMetrics());
                        } else {
                            Class<?> cls = Class.forName(StringDecoder.decode("", (short) (EntropySource.seed() ^ 0x28ef)));
                            Class[] paramTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            Method mtd = cls.getMethod(StringDecoder.decode("", (short) (ShiftSeed.getSeed() ^ 0xffffa58f), (short) (ShiftSeed.getSeed() ^ 0xffffe9b5)), paramTypes);
                            Object resources;
                            try {
                                mtd.setAccessible(true);
                                resources = mtd.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Resources.getDimension throws Resources.NotFoundException when
                            // defaultDimenResId names no resource.
                            dimension = ((Resources) resources).getDimension(defaultDimenResId);
                        }
                        // The cast truncates toward zero: for example, 24.75 px becomes 24 and
                        // -3.5 becomes -3.
                        result = (int) dimension;
                        break;
                    }
                // Decimal int with a fallback: only TYPE_INT_DEC is accepted. An attribute written
                // in hex (stored as TYPE_INT_HEX), or of any other type, returns defaultValue.
                case 6:
                    {
                        Context context = (Context) args[0];
                        int attrResId = (Integer) args[1];
                        int defaultValue = (Integer) args[2];
                        TypedValue tv = resolveTypedValue(context, attrResId);
                        if (tv != null && tv.type == TypedValue.TYPE_INT_DEC) {
                            result = tv.data;
                            break;
                        }
                        result = defaultValue;
                        break;
                    }
                case 7:
                    // The attribute and the default dimension are fixed values from LayoutIds and
                    // DefaultDimens; only the context comes from the caller.
                    result = getIntOrDefault((Context) args[0], LayoutIds.configAttr, DefaultDimens.configDimen);
                    break;
                case 8:
                    // Returns the raw data field whatever its type, for example the packed ARGB
                    // value of a color or the 0/nonzero flag of a boolean; a null TypedValue here
                    // throws NullPointerException.
                    result = resolveTypedValueByName((Context) args[0], (Integer) args[1], (String) args[2]).data;
                    break;
                case 9:
                    // Same raw data read as the case above, but the attribute is resolved through
                    // the view.
                    result = resolveViewTypedValue((View) args[0], (Integer) args[1]).data;
                    break;
                // Resolves the attribute or fails. A non-null TypedValue is returned as it is. A
                // null leads to an IllegalArgumentException whose message names both the caller's
                // resourceName and the attribute's own resource name.
                case 10:
                    {
                        Context context = (Context) args[0];
                        int attrResId = (Integer) args[1];
                        String resourceName = (String) args[2];
                        result = resolveTypedValue(context, attrResId);
                        if (result != null) {
                            break;
                        }
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = resourceName;
                        short classKey = (short) (RandomSource.nextInt2() ^ 0xffffb76e);
                        short classOffset = (short) (RandomSource.nextInt2() ^ 0xffffef79);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            classChars[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint) - classOffset);
                            classLength++;
                        }
                        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                        Class[] paramTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        Method mtd = cls.getMethod(KeyDecoder.decryptWithOffset("", (short) (RandomSource.nextInt2() ^ 0xffff8f4a), (short) (RandomSource.nextInt2() ^ 0xffff8b86)), paramTypes);
                        Object resources;
                        try {
                            mtd.setAccessible(true);
                            resources = mtd.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // getResourceName throws Resources.NotFoundException for an id that has no
                        // resource, and that exception then replaces the IllegalArgumentException.
                        formatArgs[1] = ((Resources) resources).getResourceName(attrResId);
                        short formatKey = (short) (RandomSource2.cachedInt() ^ 0xfffff88f);
                        int[] formatChars = new int["".length()];
                        CodePointReader formatReader = new CodePointReader("");
                        int formatLength = 0;
                        while (formatReader.hasNext()) {
                            int codePoint = formatReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            short tableKey = KeyTable.KEYS[formatLength % KeyTable.KEYS.length];
                            formatChars[formatLength] = codec.encode((tableKey ^ (formatKey + formatKey + formatLength)) + codec.decode(codePoint));
                            formatLength++;
                        }
                        // The format string is built with an entry from KeyTable.KEYS for each
                        // index, cycling once the index passes the table length; formatArgs fills
                        // its two placeholders in order.
                        String message = String.format(new String(formatChars, 0, formatLength), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                case 11:
                    {
                        View view = (View) args[0];
                        int attrResId = (Integer) args[1];
                        // Uses the view's own context, and its class's canonical name as the name
                        // shown in any error. getCanonicalName is null for anonymous and local
                        // classes, and String.format prints that as null.
                        result = resolveTypedValueByName(view.getContext(), attrResId, view.getClass().getCanonicalName());
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(e), yet it always
     * throws; the unchecked cast to T lets a checked Throwable pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Like every wrapper below, this passes its arguments in order as args[0] onward and casts
     * what dispatch returns; the int and boolean wrappers unbox, so a null result throws
     * NullPointerException.
     */
    public static int getAttrIntOrDefault(Context context, int attrResId, int defaultValue) {
        return (Integer) dispatch(169270, context, attrResId, defaultValue);
    }

    public static TypedValue resolveTypedValueByName(Context context, int attrResId, String resourceName) {
        return (TypedValue) dispatch(83450, context, attrResId, resourceName);
    }

    public static int getIntOrDefault(Context context, int attrResId, int defaultDimenResId) {
        return (Integer) dispatch(138277, context, attrResId, defaultDimenResId);
    }

    public static int getViewIntAttr(View view, int attrResId) {
        return (Integer) dispatch(71529, view, attrResId);
    }

    public static boolean getBooleanByName(Context context, int attrResId, String resourceName) {
        return (Boolean) dispatch(128740, context, attrResId, resourceName);
    }

    public static int getIntByName(Context context, int attrResId, String resourceName) {
        return (Integer) dispatch(88216, context, attrResId, resourceName);
    }

    public static TypedValue resolveViewTypedValue(View view, int attrResId) {
        return (TypedValue) dispatch(164507, view, attrResId);
    }

    public static int getConfigDimension(Context context) {
        return (Integer) dispatch(14311, context);
    }

    public static boolean getBoolean(Context context, int attrResId, boolean defaultValue) {
        return (Boolean) dispatch(221715, context, attrResId, defaultValue);
    }

    public static TypedValue resolveTypedValue(Context context, int attrResId) {
        return (TypedValue) dispatch(116818, context, attrResId);
    }
}
