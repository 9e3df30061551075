/*
 * Static helpers for Drawable objects: layering a ripple with a background, tinting and tint
 * filters, ripple radius, outline paths, checked-state arrays, and reading the attributes of a
 * resource's root XML tag. Each public method passes its arguments, boxed, to dispatch along with
 * an op code. dispatch runs the case chosen by the op code modulo a seed-derived value. Any
 * Throwable raised in a case leaves through rethrowUnchecked, so checked exceptions reach callers
 * unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableUtils {
    /**
     * If either drawable is null, returns the other one. With both present, builds a two-layer
     * drawable with the background on top, centred and sized to fit the ripple's intrinsic bounds.
     */
    public static Drawable layerDrawables(Drawable rippleDrawable, Drawable backgroundDrawable) {
        return (Drawable) dispatch(19074, rippleDrawable, backgroundDrawable);
    }

    /**
     * Yields null unless both a color list and a mode are given. The filter color is the list's
     * color for the drawable's current state.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        return (PorterDuffColorFilter) dispatch(183580, drawable, colorStateList, mode);
    }

    /**
     * A color of 0 clears the tint list instead of tinting with a transparent color.
     */
    public static void setTintColor(Drawable drawable, int color) {
        dispatch(112059, drawable, color);
    }

    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        dispatch(21466, rippleDrawable, radius);
    }

    public static void setOutlinePath(Outline outline, Path path) {
        dispatch(21465, outline, path);
    }

    /**
     * Returns an array of the input's length, with every checked-state entry dropped and the rest
     * moved to the front. The vacated slots at the end stay 0.
     */
    public static int[] removeCheckedState(int[] states) {
        return (int[]) dispatch(157351, states);
    }

    /**
     * Returns the input itself when it already holds the checked state. Otherwise it fills the
     * first 0 slot in a copy, or appends to a copy one element longer.
     */
    public static int[] addCheckedState(int[] states) {
        return (int[]) dispatch(92982, states);
    }

    /**
     * With no color list and forceMutate true, the original drawable is mutated in place and
     * returned.
     */
    public static Drawable tintDrawableInternal(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode, boolean forceMutate) {
        return (Drawable) dispatch(71525, drawable, colorStateList, mode, forceMutate);
    }

    public static Drawable wrapAndTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        return (Drawable) dispatch(221716, drawable, colorStateList, mode);
    }

    /**
     * Throws Resources.NotFoundException, with the parse failure as its cause, when the resource's
     * root tag is not tagName or the document has no tag.
     */
    public static AttributeSet loadAttributes(Context context, int resId, CharSequence tagName) {
        return (AttributeSet) dispatch(152584, context, resId, tagName);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        return (Drawable) dispatch(97747, drawable, colorStateList, mode);
    }

    /**
     * A case runs only for op codes whose remainder matches its label. The try covers every case,
     * so whatever a case throws is rethrown unchanged.
     */
    public static Object dispatch(int op, Object... args) {
        try {
            switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 2: {
                    Drawable rippleDrawable = (Drawable) args[0];
                    Drawable drawable = (Drawable) args[1];
                    // A missing ripple leaves just the background, which may itself be null.
                    if (rippleDrawable == null) {
                        return drawable;
                    } else if (drawable != null) {
                        Drawable[] layers = {rippleDrawable, drawable};
                        LayerDrawable layerDrawable = new LayerDrawable(layers);
                        // -1 means the background has no intrinsic size; in that case it takes the
                        // ripple's full intrinsic size.
                        int width = drawable.getIntrinsicWidth();
                        int height = drawable.getIntrinsicHeight();
                        if (width != -1 && height != -1) {
                            // A background that already fits within the ripple keeps its own size.
                            if (drawable.getIntrinsicWidth() <= rippleDrawable.getIntrinsicWidth() && drawable.getIntrinsicHeight() <= rippleDrawable.getIntrinsicHeight()) {
                                width = drawable.getIntrinsicWidth();
                                height = drawable.getIntrinsicHeight();
                            } else {
                                // Otherwise the background is scaled to fit while keeping its
                                // aspect ratio. For a 200x100 background over a 100x100 ripple, f
                                // = 2 is at least the ripple ratio of 1, so the width becomes 100
                                // and the height 100 / 2 = 50.
                                float f = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
                                if (f >= (float) rippleDrawable.getIntrinsicWidth() / (float) rippleDrawable.getIntrinsicHeight()) {
                                    width = rippleDrawable.getIntrinsicWidth();
                                    height = (int) ((float) width / f);
                                } else {
                                    height = rippleDrawable.getIntrinsicHeight();
                                    width = (int) (f * (float) height);
                                }
                            }
                        } else {
                            width = rippleDrawable.getIntrinsicWidth();
                            height = rippleDrawable.getIntrinsicHeight();
                        }
                        // Layer 1 is the background, drawn above the ripple. Gravity 17 is
                        // Gravity.CENTER, which centres it within the layer bounds.
                        layerDrawable.setLayerSize(1, width, height);
                        layerDrawable.setLayerGravity(1, 17);
                        return layerDrawable;
                    } else {
                        return rippleDrawable;
                    }
                }
                // Both cases delegate to tintDrawableInternal without forcing a mutate.
                case 3: {
                    return DrawableUtils.tintDrawableInternal((Drawable) args[0], (ColorStateList) args[1], (PorterDuff.Mode) args[2], false);
                }
                case 4: {
                    return DrawableUtils.tintDrawableInternal((Drawable) args[0], (ColorStateList) args[1], (PorterDuff.Mode) args[2], false);
                }
                case 5: {
                    Drawable drawable = (Drawable) args[0];
                    Drawable result = drawable;
                    ColorStateList colorStateList = (ColorStateList) args[1];
                    PorterDuff.Mode mode = (PorterDuff.Mode) args[2];
                    boolean forceMutate = (Boolean) args[3];
                    if (drawable == null) {
                        return null;
                    } else if (colorStateList != null) {
                        // Wrapping and then mutating gives a drawable whose state is not shared
                        // with other drawables made from the same resource. The mode is applied
                        // only when one is given.
                        result = DrawableCompat.wrap(drawable).mutate();
                        if (mode != null) {
                            DrawableCompat.setTintMode(result, mode);
                            return result;
                        }
                        return result;
                    } else {
                        if (forceMutate) {
                            drawable.mutate();
                        }
                        return result;
                    }
                }
                case 6: {
                    int[] states = (int[]) args[0];
                    // First pass over the array. An existing checked entry returns the same array.
                    // The first 0 entry counts as a free slot and is filled in a clone, so the
                    // caller's array is left untouched.
                    int index = 0;
                    while (index < states.length) {
                        if (states[index] == android.R.attr.state_checked) {
                            return states;
                        }
                        if (states[index] == 0) {
                            int[] copy = states.clone();
                            copy[index] = android.R.attr.state_checked;
                            return copy;
                        }
                        index++;
                    }
                    // The loop adds 1 to the length by XOR with carry propagation. For length 3:
                    // 3^1 = 2 with carry 2, then 2^2 = 0 with carry 4, then 0^4 = 4, so the new
                    // length is 4.
                    int newLength = states.length;
                    int mask = 0x1;
                    while (mask != 0) {
                        int temp = newLength ^ mask;
                        mask = (newLength & mask) << 1;
                        newLength = temp;
                    }
                    // Arrays.copyOf keeps the old entries, and the extra last slot receives the
                    // checked state.
                    int[] expanded = Arrays.copyOf(states, newLength);
                    expanded[states.length] = android.R.attr.state_checked;
                    return expanded;
                }
                case 7: {
                    int[] states = (int[]) args[0];
                    // The result is never shorter than the input, and the count of kept entries is
                    // not returned. Callers therefore see trailing zeros, which the add case above
                    // treats as free slots.
                    int[] filtered = new int[states.length];
                    int count = 0;
                    for (int index = 0; index < states.length; index++) {
                        int next;
                        if (states[index] != android.R.attr.state_checked) {
                            next = count + 1;
                            filtered[count] = states[index];
                        } else {
                            next = count;
                        }
                        count = next;
                    }
                    return filtered;
                }
                case 8: {
                    Context context = (Context) args[0];
                    int resId = (Integer) args[1];
                    CharSequence tagName = (CharSequence) args[2];
                    // A class name and a method name are each built from code points shifted by
                    // keys from RandomSource. The method is then looked up on that class and
                    // invoked on context with no arguments, and its result is used as Resources.
                    short classKey = (short) (RandomSource.nextInt2() ^ 0xffffed9b);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classLength));
                        classLength++;
                    }
                    String className = new String(classChars, 0, classLength);
                    Class<?> contextClass = Class.forName(className);
                    short methodKey = (short) (RandomSource.nextInt2() ^ 0xffffff88);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        methodChars[methodLength] = mapper.fromIndex(methodKey + methodLength + mapper.toIndex(codePoint));
                        methodLength++;
                    }
                    String methodName = new String(methodChars, 0, methodLength);
                    Exception cause;
                    try {
                        Method method = contextClass.getMethod(methodName);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context);
                        } catch (InvocationTargetException invocationException) {
                            // Unwrapping rethrows the invoked method's own exception, which then
                            // leaves through the outer catch unchanged.
                            throw invocationException.getCause();
                        }
                        XmlPullParser parser = ((Resources) resources).getXml(resId);
                        int type;
                        // Advances to the first START_TAG (2) or END_DOCUMENT (1), so only the
                        // root tag is compared with tagName.
                        do {
                            type = parser.next();
                        } while (type != 2 && type != 1);
                        if (type == 2) {
                            if (TextUtils.equals(parser.getName(), tagName)) {
                                // The attribute set reads from the live parser, positioned on the
                                // matching tag.
                                return Xml.asAttributeSet(parser);
                            }
                            // A root tag with another name fails with a message made of a prefix,
                            // tagName and a suffix. The prefix and suffix are each computed by
                            // keyed loops over code points.
                            StringBuilder stringBuilder = new StringBuilder();
                            short prefixKey = (short) (RandomSource.nextInt2() ^ 0xffff92ee);
                            short prefixStep = (short) (RandomSource.nextInt2() ^ 0xffff8196);
                            int[] prefixChars = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                CharCodec mapper = CharCodec.of(codePoint);
                                short tableKey = KeyTable.VALUES[prefixLength % KeyTable.VALUES.length];
                                prefixChars[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tableKey ^ (prefixLength * prefixStep + prefixKey)));
                                prefixLength++;
                            }
                            String prefix = new String(prefixChars, 0, prefixLength);
                            stringBuilder.append(prefix).append((Object) tagName);
                            short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffffbcd7);
                            int[] suffixChars = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CharCodec mapper = CharCodec.of(codePoint);
                                suffixChars[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
                                suffixLength++;
                            }
                            String suffix = new String(suffixChars, 0, suffixLength);
                            throw new XmlPullParserException(stringBuilder.append(suffix).toString());
                        }
                        // Reaching END_DOCUMENT means the resource holds no tag, so it fails with
                        // its own message.
                        short noTagKey = (short) (RandomSource.nextInt2() ^ 0x708a);
                        int[] noTagChars = new int["".length()];
                        CodePointReader noTagReader = new CodePointReader("");
                        int noTagLength = 0;
                        while (noTagReader.hasNext()) {
                            int codePoint = noTagReader.next();
                            CharCodec mapper = CharCodec.of(codePoint);
                            noTagChars[noTagLength] = mapper.fromIndex(noTagKey + noTagKey + noTagKey + noTagLength + mapper.toIndex(codePoint));
                            noTagLength++;
                        }
                        String noTagMessage = new String(noTagChars, 0, noTagLength);
                        throw new XmlPullParserException(noTagMessage);
                    } catch (XmlPullParserException | IOException parseException) {
                        cause = parseException;
                    }
                    String string = KeyDecoder.decryptWithRotation("", (short) (RandomSource.nextInt2() ^ 0x6a44), (short) (RandomSource.nextInt2() ^ 0x6697));
                    Resources.NotFoundException notFoundException = new Resources.NotFoundException(new StringBuilder(string).append(Integer.toHexString(resId)).toString());
                    notFoundException.initCause(cause);
                    throw notFoundException;
                }
                case 9: {
                    ((Outline) args[0]).setPath((Path) args[1]);
                    return null;
                }
                case 10: {
                    ((RippleDrawable) args[0]).setRadius((Integer) args[1]);
                    return null;
                }
                case 11: {
                    Drawable drawable = (Drawable) args[0];
                    int color = (Integer) args[1];
                    // 0 is treated as no color, so the tint list is cleared rather than set to
                    // transparent.
                    boolean hasColor = color != 0;
                    if (hasColor) {
                        DrawableCompat.setTint(drawable, color);
                        return null;
                    } else {
                        DrawableCompat.setTintList(drawable, null);
                        return null;
                    }
                }
                case 12: {
                    Drawable drawable = (Drawable) args[0];
                    ColorStateList colorStateList = (ColorStateList) args[1];
                    PorterDuff.Mode mode = (PorterDuff.Mode) args[2];
                    if (colorStateList != null && mode != null) {
                        // The state color falls back to 0 when the list has no entry for the
                        // drawable's state.
                        int color = colorStateList.getColorForState(drawable.getState(), 0);
                        return new PorterDuffColorFilter(color, mode);
                    }
                    return null;
                }
            }
            // Unmatched op codes yield null. The void wrappers ignore it and the other wrappers
            // hand it back to their callers.
            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Generic rethrow: the cast to T is erased, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
}
