/*
 * Reads styled attributes into colors, drawables, dimensions and text appearances, resolving
 * resource and theme references, and reports the font scale category. Color and drawable lookups
 * first try AppCompatResources with the attribute's resource id, then fall back to the TypedArray
 * itself. Theme, Resources and styled-attribute objects are reached through the private invoke
 * helper, which calls a public method by name via reflection. Every exception from those paths,
 * checked or not, leaves through rethrow unchanged. dispatch maps reduced integer codes to the
 * public static methods and boxes their results.
 */
package app.ui;

import com.google.android.material.resources.TextAppearance;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Centralizes typed-array reads for theme-aware colors, dimensions, and drawables.
 */
public class ColorResolver {

    /**
     * Font scale at or above which isLargeFont returns true; a fontScale of 1.3 counts, 1.29 does
     * not.
     */
    public static final float LARGE_FONT_SCALE = 1.3f;
    /**
     * Font scale threshold for isExtraLargeFont, compared with >= so exactly 2.0 counts.
     */
    public static final float EXTRA_LARGE_FONT_SCALE = 2f;

    /**
     * Returns a {@link ColorStateList} from the given attribute. If it references a color resource, the list is resolved from {@link
     * AppCompatResources}.
     */
    @Nullable
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
        // With no value at index, the final TypedArray read handles the absent case itself.
        if (attributes.hasValue(index)) {
            // If attribute references a color resource id, deal with it
            int resourceId = attributes.getResourceId(index, 0);
            // A resource id of 0 means the value is inline rather than a reference, so only
            // references go through AppCompatResources, which can inflate color-state-list XML.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                // A null result falls through to the plain array read instead of returning null
                // early.
                if (value != null) {
                    return value;
                }
            }
        }
        // Otherwise read the color straight from the array.
        return attributes.getColorStateList(index);
    }

    /**
     * Same as {@link #getColorStateList(Context, TypedArray, int)}, for a {@link TintTypedArray}.
     */
    @Nullable
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TintTypedArray attributes, @StyleableRes int index) {
        // Same steps as the TypedArray overload, applied to AppCompat's TintTypedArray wrapper.
        if (attributes.hasValue(index)) {
            // If attribute references a color resource id, deal with it
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Otherwise read the color straight from the array.
        return attributes.getColorStateList(index);
    }

    /**
     * Returns a {@link Drawable} from the given attribute. If it references a resource, the drawable is resolved from {@link
     * AppCompatResources}.
     */
    @Nullable
    public static Drawable getDrawable(
            @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
        if (attributes.hasValue(index)) {
            // If attribute references a drawable resource id, deal with it
            int resourceId = attributes.getResourceId(index, 0);
            // Only a nonzero resource id is passed to AppCompatResources, which can load vector
            // drawables; inline values such as plain colors fall through to the array read.
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // Otherwise read the drawable straight from the array.
        return attributes.getDrawable(index);
    }

    /**
     * Returns a dimension in pixels from the given attribute. When the attribute refers to a theme attribute, it is
     * resolved against the theme of the given context.
     */
    public static int getDimensionPixelSize(
            @NonNull Context context,
            @NonNull TypedArray attributes,
            @StyleableRes int index,
            int defaultValue) {
        try {
            TypedValue value = new TypedValue();
            int dimensionPixelSize;

            // TYPE_ATTRIBUTE means the value refers to a theme attribute whose id sits in
            // value.data and must be looked up in a theme; when getValue finds no value, the else
            // branch returns defaultValue.
            if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                // The theme is fetched by invoking a no-argument method on the context via
                // reflection; the class and method names come from StringDecoder.
                Resources.Theme theme = (Resources.Theme) invoke(context,
                        StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x502b),
                                (short) (RandomSource.nextInt2() ^ 0x4b35)),
                        StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffddcc)),
                        new Class<?>[0]);
                // Styling a one-attribute array against the theme puts the resolved value at index
                // 0.
                TypedArray themeArray = theme.obtainStyledAttributes(new int[]{value.data});
                dimensionPixelSize = themeArray.getDimensionPixelSize(0 /* index */, defaultValue);
                // The styled array is recycled once the dimension is read, because TypedArray
                // instances are pooled.
                themeArray.recycle();
            } else {
                dimensionPixelSize = attributes.getDimensionPixelSize(index, defaultValue);
            }
            return dimensionPixelSize;
        } catch (Throwable t) {
            // rethrow lets checked exceptions from the reflective call leave without a throws
            // clause, and writing throw tells the compiler that the method ends here.
            throw rethrow(t);
        }
    }

    /**
     * Returns the size value of the given style in pixels. Values in sp are scaled by the display density only, so
     * the font scale is not applied; other units are converted as usual. Returns the fallback when the style is 0 or
     * has no such value.
     */
    public static int getThemeDimensionPixelSize(
            @NonNull Context context, int styleResId, int fallbackDimension) {
        try {
            int dimension = fallbackDimension;
            // A styleResId of 0 keeps fallbackDimension.
            if (styleResId != 0) {
                int[] attrs = StyleAttrs.attributes;
                short key = (short) (RandomSource.nextInt2() ^ 0x7c09);
                short offset = (short) (RandomSource.nextInt2() ^ 0x4944);
                // The class name for the reflective lookup is built code point by code point, with
                // each point shifted through CharCodec by key, offset and its index.
                int[] classCodePoints = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classCodePoints[classLength] =
                            codec.fromOffset(codec.toOffset(codePoint) - (key + classLength) - offset);
                    classLength++;
                }
                // Invokes a method taking (int, int[]) on the context with styleResId and
                // StyleAttrs.attributes, giving a TypedArray of those attributes read from the
                // style.
                TypedArray styleArray = (TypedArray) invoke(context,
                        new String(classCodePoints, 0, classLength),
                        StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x32e),
                                (short) (RandomSource.nextInt2() ^ 0x68bc)),
                        new Class<?>[]{int.class, int[].class},
                        styleResId, attrs);
                TypedValue value = new TypedValue();
                // TypedValue keeps the raw data, so the array can be recycled right after getValue
                // and before the value is used.
                boolean hasValue = styleArray.getValue(StyleAttrs.sizeIndex, value);
                styleArray.recycle();

                if (hasValue) {
                    // A size in sp skips the font scale: 14sp at density 2.0 gives round(28.0) =
                    // 28 pixels, whatever the user's font size.
                    if (getComplexUnit(value) == TypedValue.COMPLEX_UNIT_SP) {
                        float complexToFloat = TypedValue.complexToFloat(value.data);
                        Resources resources = (Resources) invoke(context,
                                StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x369c),
                                        (short) (RandomSource.nextInt2() ^ 0x7a96)),
                                StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x13a5)),
                                new Class<?>[0]);
                        dimension = Math.round(complexToFloat * resources.getDisplayMetrics().density);
                    } else {
                        // Other units go through complexToDimensionPixelSize with the display
                        // metrics, so 16dp at density 2.0 gives 32 pixels; that call rounds and
                        // keeps any nonzero size at least one pixel in magnitude.
                        int data = value.data;
                        // The class and method names for the Resources lookup are rebuilt from
                        // code points using the mask, step and shift keys.
                        short mask = (short) (RandomSource.nextInt2() ^ 0xffffb32e);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffbc60);
                        int[] resourcesClassCodePoints = new int["".length()];
                        CodePointReader resourcesClassReader = new CodePointReader("");
                        int resourcesClassLength = 0;
                        while (resourcesClassReader.hasNext()) {
                            int codePoint = resourcesClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            resourcesClassCodePoints[resourcesClassLength] =
                                    codec.fromOffset(((resourcesClassLength * step) ^ mask) + codec.toOffset(codePoint));
                            resourcesClassLength++;
                        }
                        short shift = (short) (RandomSource.nextInt2() ^ 0xffffb9e8);
                        int[] methodCodePoints = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodCodePoints[methodLength] =
                                    codec.fromOffset(codec.toOffset(codePoint) - (shift + shift + methodLength));
                            methodLength++;
                        }
                        Resources resources = (Resources) invoke(context,
                                new String(resourcesClassCodePoints, 0, resourcesClassLength),
                                new String(methodCodePoints, 0, methodLength),
                                new Class<?>[0]);
                        dimension = TypedValue.complexToDimensionPixelSize(data, resources.getDisplayMetrics());
                    }
                }
            }
            // When hasValue is false, the fallback stays.
            return dimension;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Extracts the unit bits (px, dp, sp and so on) from a dimension TypedValue.
     */
    public static int getComplexUnit(TypedValue value) {
        return value.getComplexUnit();
    }

    /**
     * Returns the index if the array has a value there, else the fallback.
     */
    public static int getInt(@NonNull TypedArray attributes, int index, int fallbackValue) {
        return !attributes.hasValue(index) ? fallbackValue : index;
    }

    public static boolean isLargeFont(Context context) {
        try {
            // Resources are fetched from the context via reflection, and their current
            // Configuration supplies the user's font scale.
            Resources resources = (Resources) invoke(context,
                    StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffda5c)),
                    StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x2f75),
                            (short) (RandomSource.nextInt2() ^ 0x6c16)),
                    new Class<?>[0]);
            Configuration configuration = resources.getConfiguration();
            return configuration.fontScale >= LARGE_FONT_SCALE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isExtraLargeFont(Context context) {
        try {
            // The class name is rebuilt per code point, with each point shifted by three times key
            // plus its index.
            short key = (short) (RandomSource.nextInt2() ^ 0xffff9866);
            int[] classCodePoints = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                classCodePoints[classLength] =
                        codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + classLength));
                classLength++;
            }
            Resources resources = (Resources) invoke(context,
                    new String(classCodePoints, 0, classLength),
                    StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x27bd)),
                    new Class<?>[0]);
            Configuration configuration = resources.getConfiguration();
            return configuration.fontScale >= EXTRA_LARGE_FONT_SCALE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    public static TextAppearance getTextAppearance(
            Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
        // Returns null unless the attribute holds a nonzero resource id, which is then loaded as a
        // TextAppearance style.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }

    /**
     * Runs the member selected by the given code, reduced modulo a runtime key.
     */
    public static Object dispatch(int code, Object... args) {
        // The divisor is 0xda144913 XOR the runtime seed, so the case numbers match only for a
        // matching seed. A zero divisor throws ArithmeticException, and Java's remainder keeps the
        // sign of the dividend, so a negative code never reaches a positive case.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                // Integer arguments are unboxed, so a null one throws NullPointerException, and an
                // argument of the wrong type throws ClassCastException.
                return getColorStateList((Context) args[0], (TypedArray) args[1], (Integer) args[2]);
            case 3:
                return getColorStateList((Context) args[0], (TintTypedArray) args[1], (Integer) args[2]);
            case 4:
                return getComplexUnit((TypedValue) args[0]);
            case 5:
                return getDimensionPixelSize((Context) args[0], (TypedArray) args[1], (Integer) args[2],
                        (Integer) args[3]);
            case 6:
                return getDrawable((Context) args[0], (TypedArray) args[1], (Integer) args[2]);
            case 7:
                return getInt((TypedArray) args[0], (Integer) args[1], (Integer) args[2]);
            case 8:
                return getTextAppearance((Context) args[0], (TypedArray) args[1], (Integer) args[2]);
            case 9:
                return getThemeDimensionPixelSize((Context) args[0], (Integer) args[1], (Integer) args[2]);
            case 10:
                return isLargeFont((Context) args[0]);
            case 11:
                return isExtraLargeFont((Context) args[0]);
            // Any other reduced code returns null without side effects.
            default:
                return null;
        }
    }

    /**
     * Calls a public method, looked up by name on the named class, and throws the exception it threw.
     */
    private static Object invoke(Object target, String className, String methodName,
                                 Class<?>[] parameterTypes, Object... args) throws Throwable {
        // Class.forName and getMethod throw ClassNotFoundException or NoSuchMethodException, which
        // reach the caller unchanged; getMethod finds only public methods, inherited ones
        // included.
        Class<?> type = Class.forName(className);
        Method method = type.getMethod(methodName, parameterTypes);
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException hands callers the exception that the target
            // method itself threw.
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the Throwable is thrown as it is; T is inferred as
        // RuntimeException at call sites, so no checked-exception declaration is needed.
        throw (T) thrown;
    }
}
