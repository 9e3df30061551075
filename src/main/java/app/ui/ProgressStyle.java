/*
 * Reads a progress view's radii, mode, style and colors from styled attributes and keeps them in
 * public fields for subclasses. The constructor reflectively fetches the context's Resources for a
 * default radius and reads the TypedArray. It then loads colors before the disabled color, because
 * the disabled fallback reads colors[0]. Flag queries and both loaders go through dispatch, which
 * reduces each request code modulo a seed-derived value to choose a case. Subclasses supply
 * refreshState.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dictate the styles for View
 *
 */
public abstract class ProgressStyle {

    /**
     * Starts as an empty array. The color loader replaces it with a non-empty array or throws.
     */
    public int[] colors = new int[0];
    /**
     * Color for the disabled state: the disabledColor attribute if it is set, otherwise colors[0]
     * combined with the theme's disabledAlpha.
     */
    public int currentColor;
    /**
     * Outer radius in pixels, defaulting to the DimenIds.defaultRadius dimension.
     */
    public int radius;
    /**
     * Inner radius in pixels, capped at half of radius.
     */
    public int innerRadius;
    /**
     * Raw integer attributes defaulting to 0; dispatch reports a flag as set when the matching
     * value is nonzero.
     */
    public int mode;
    public int style;

    public abstract void refreshState();

    /**
     * Passes a fixed request code to dispatch and unboxes the Boolean it returns.
     */
    public boolean hasPrimaryFlag() {
        return (Boolean) dispatch(205025);
    }

    /**
     * Same pattern as hasPrimaryFlag, with another request code.
     */
    public boolean hasSecondaryFlag() {
        return (Boolean) dispatch(61986);
    }

    /**
     * Resources comes from a reflective no-argument call on the context, with the class name
     * decoded from code points and the method name from StringDecoder. Any failure, checked or
     * not, leaves through sneakyThrow unchanged.
     */
    public ProgressStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        try {
            short base = (short) (RandomSource.nextInt2() ^ 0xffff842e);
            String encodedClass = "";
            int[] classCodes = new int[encodedClass.length()];
            CodePointReader classReader = new CodePointReader(encodedClass);
            int classLength = 0;
            // Each code point is decoded by the CharCodec chosen for it, lowered by twice base
            // plus its index, and re-encoded. With base 5, the code point at index 2 drops by 12.
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.decode(codePoint);
                classCodes[classLength] = codec.encode(value - (base + base + classLength));
                classLength++;
            }
            Method getter = Class.forName(new String(classCodes, 0, classLength))
                    .getMethod(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffedbc)));
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(context);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets callers see the exception the invoked
                // method threw, not the reflection wrapper.
                throw e.getCause();
            }
            Resources res = (Resources) result;
            int defRadius = res.getDimensionPixelSize(DimenIds.defaultRadius);
            // The array must be recycled after use, which happens only once both loaders have read
            // from it.
            TypedArray a = AttrReader.obtain(context, attrs, WidgetStyleableIds.progressStyleAttrs, defStyleAttr, defStyleRes);
            radius = MaterialResources.getDimensionPixelSize(context, a, WidgetStyleableIds.radius, defRadius);
            // Integer division: a radius of 21 gives a cap of 10, so a requested inner radius of
            // 15 becomes 10 while 6 stays 6.
            int maxInnerRadius = radius / 2;  // avoid inner radius be bigger than Radius
            innerRadius = Math.min(MaterialResources.getDimensionPixelSize(context, a, WidgetStyleableIds.innerRadius, 0), maxInnerRadius);
            mode = a.getInt(WidgetStyleableIds.mode, 0);
            style = a.getInt(WidgetStyleableIds.style, 0);
            // Order matters because the disabled-color fallback reads colors[0], which this call
            // fills.
            loadColorStates(context, a);
            loadDisabledAlpha(context, a);
            a.recycle();
        } catch (Throwable t) {
            // Rethrows the original throwable without wrapping, even checked types the constructor
            // does not declare.
            throw sneakyThrow(t);
        }
    }

    /**
     * The remainder of the request code modulo a seed-derived value picks the case. The flag cases
     * return a Boolean. The two loader cases update fields and return null. Unknown remainders
     * return null, and any throwable is rethrown unwrapped.
     */
    public Object dispatch(int method, Object... args) {
        try {
            switch (method % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1:
                    return style != 0;

                case 2:
                    return mode != 0;

                case 8:
                    Context context = (Context) args[0];
                    TypedArray a = (TypedArray) args[1];

                    // With no colors attribute, one theme color comes from MaterialColors, with -1
                    // (opaque white) as the fallback. A non-reference value is a single inline
                    // color, and a reference is read as an int-array resource.
                    if (!a.hasValue(WidgetStyleableIds.colors)) {
                        colors = new int[]{MaterialColors.getColor(context, LayoutIds.defaultColor, -1)};
                    } else if (a.peekValue(WidgetStyleableIds.colors).type != TypedValue.TYPE_REFERENCE) {
                        /* Single colors */
                        colors = new int[]{a.getColor(WidgetStyleableIds.colors, -1)};
                    } else {
                        /* Multiple colors */
                        short base = (short) (RandomSource.nextInt2() ^ 0x353);
                        // Class-name code points are lowered by a key-table entry XOR (index *
                        // step + base), so the shift changes per position and the table repeats by
                        // index modulo its length.
                        short step = (short) (RandomSource.nextInt2() ^ 0x6153);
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
                        // A decoded no-argument method on the loaded class is invoked on the
                        // context to get the Resources that hold the color array.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        short methodBase = (short) (SeedGenerator.getSeed() ^ 0xffffd36f);
                        String encodedMethod = "";
                        int[] methodCodes = new int[encodedMethod.length()];
                        CodePointReader methodReader = new CodePointReader(encodedMethod);
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.decode(codePoint);
                            // The method-name shift is three times methodBase plus the index;
                            // methodBase 2 at index 4 gives 10.
                            methodCodes[methodLength] = codec.encode(value - (methodBase * 3 + methodLength));
                            methodLength++;
                        }
                        Method getter = contextClass.getMethod(new String(methodCodes, 0, methodLength));
                        Object result;
                        try {
                            getter.setAccessible(true);
                            result = getter.invoke(context);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources res = (Resources) result;
                        // Reads the referenced int array. An empty array is rejected below with an
                        // IllegalArgumentException whose message is decoded by adding the shift
                        // instead of subtracting it.
                        colors = res.getIntArray(a.getResourceId(WidgetStyleableIds.colors, -1));
                        if (colors.length == 0) {
                            short messageKey = (short) (RandomSource.nextInt2() ^ 0x58dd);
                            String encodedMessage = "";
                            int[] messageCodes = new int[encodedMessage.length()];
                            CodePointReader messageReader = new CodePointReader(encodedMessage);
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int value = codec.decode(codePoint);
                                messageCodes[messageLength] = codec.encode(messageKey * 3 + messageLength + value);
                                messageLength++;
                            }
                            throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
                        }
                    }
                    break;

                case 9:
                    context = (Context) args[0];
                    a = (TypedArray) args[1];

                    // An explicit disabledColor wins. Otherwise colors[0] is used, so colors must
                    // hold an entry by this point.
                    if (a.hasValue(WidgetStyleableIds.disabledColor)) {
                        currentColor = a.getColor(WidgetStyleableIds.disabledColor, -1);
                    } else {
                        currentColor = colors[0];
                        short base = (short) (ConfigSeedE.getSeed() ^ 0x4462);
                        short step = (short) (ConfigSeedE.getSeed() ^ 0x6c8b);
                        String encodedClass = "";
                        int[] classCodes = new int[encodedClass.length()];
                        CodePointReader classReader = new CodePointReader(encodedClass);
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.decode(codePoint);
                            short key = KeyTable.keys[classLength % KeyTable.keys.length];
                            // Here the per-position key, a table entry XOR (2 * base + index *
                            // step), is added to the decoded value rather than subtracted.
                            int mixed = key ^ (base + base + classLength * step);
                            classCodes[classLength] = codec.encode(mixed + value);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        short methodBase = (short) (RandomSource.nextInt2() ^ 0xffffc9b6);
                        short methodStep = (short) (RandomSource.nextInt2() ^ 0xffffeaf8);
                        String encodedMethod = "";
                        int[] methodCodes = new int[encodedMethod.length()];
                        CodePointReader methodReader = new CodePointReader(encodedMethod);
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            methodCodes[methodLength] = codec.encode(codec.decode(codePoint)
                                    - (methodLength * methodStep ^ methodBase));
                            methodLength++;
                        }
                        // The decoded method is invoked on the context, and its result is used as
                        // the Theme that supplies disabledAlpha.
                        Method getter = contextClass.getMethod(new String(methodCodes, 0, methodLength));
                        Object result;
                        try {
                            getter.setAccessible(true);
                            result = getter.invoke(context);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources.Theme theme = (Resources.Theme) result;
                        // Reads android:disabledAlpha from the theme, falls back to 0.2, and
                        // recycles the array at once.
                        TypedArray ta = theme.obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
                        float disabledAlpha = ta.getFloat(0, 0.2f);
                        ta.recycle();

                        // The alpha fraction is scaled to 0..255 before composing, so 0.2 becomes
                        // 51.
                        currentColor = MaterialColors.compositeARGBWithAlpha(currentColor, (int) (disabledAlpha * 255));
                    }
                    break;

                default:
                    return null;
            }

            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Forwards the context and attributes to dispatch under a fixed request code.
     */
    private void loadColorStates(Context context, TypedArray a) {
        dispatch(138280, context, a);
    }

    /**
     * Forwards to dispatch under another fixed request code. It must run after loadColorStates.
     */
    private void loadDisabledAlpha(Context context, TypedArray a) {
        dispatch(88217, context, a);
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler treats
     * that path as ended. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
