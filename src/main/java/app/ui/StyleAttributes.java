/*
 * Builds the resolved badge style for a view from a caller-supplied ViewParams, the theme's styled
 * attributes and resource defaults, then exposes it through getters and setters. The constructor
 * keeps the passed ViewParams (or a fresh one) as state and fills a separate params object field
 * by field, preferring a value already set in state and otherwise falling back to the TypedArray
 * or a fixed default. The getter cases read params, while each setter case writes the same value
 * to both state and params so the two stay in step. Every accessor goes through dispatchState.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;

public final class StyleAttributes {
    public static final int DEFAULT_ALPHA = 4;
    /**
     * Set once in the static initializer by shifting each code point of a source string.
     */
    public static final String LOOKUP_KEY;
    /**
     * Resolved values filled by the constructor; the getter cases of dispatchState read from here.
     */
    public final ViewParams params;
    /**
     * The three margins are pixel sizes from the styled attributes, falling back to dimension
     * resources when an attribute is absent, and are fixed after construction.
     */
    public final float marginStart;
    public final float marginTop;
    public final float marginEnd;
    /**
     * The ViewParams passed to the constructor, or a fresh one when null; it is the caller's own
     * object, and the setter cases write into it as well as into params.
     */
    public final ViewParams state;

    // Dispatches accessor calls by index.
    private Object dispatchState(int id, Object ... args) {
        // The case is chosen by id modulo a value mixed from SeedGenerator.getSeed(); a remainder
        // with no case returns null.
        switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
            default:
                return null;

            case 1:
                // Goes back out through the public setter, which re-enters this switch with its
                // own id, to set the resource id to -1.
                this.setResourceId(-1);
                return null;

            case 2:
                // The getter cases unbox stored Integers; the constructor sets each of these
                // fields in params to a plain int, so they are non-null after construction.
                return ViewParams.getBadgeWidth(this.params).intValue();

            case 3:
                return ViewParams.getBadgeHeight(this.params).intValue();

            case 4:
                return ViewParams.getContentId(this.params);

            case 5:
                return ViewParams.getPadding(this.params).intValue();

            case 6:
                return ViewParams.getNumberColor(this.params).intValue();

            case 7:
                return ViewParams.getBadgeColor(this.params).intValue();

            case 8:
                return ViewParams.getGravity(this.params);

            case 9:
                return ViewParams.getContentDescription(this.params);

            case 10:
                return ViewParams.getResourceId(this.params);

            case 11:
                return ViewParams.getHorizontalOffset(this.params).intValue();

            case 12:
                return ViewParams.getBaseHorizontalOffset(this.params).intValue();

            case 13:
                return ViewParams.getMaxHeight(this.params);

            case 14:
                return ViewParams.getMaxWidth(this.params);

            case 15:
                return ViewParams.getLocale(this.params);

            case 16:
                return this.state;

            case 17:
                return ViewParams.getVerticalOffset(this.params).intValue();

            case 18:
                return ViewParams.getBorderColor(this.params).intValue();

            case 19:
                // -1 is the only value treated as having no max width; setting the max width to -1
                // makes this false.
                return ViewParams.getMaxWidth(this.params) != -1;

            case 20:
                return ViewParams.getVisible(this.params).booleanValue();

            case 21:
                int badgeWidth = (Integer) args[0];
                // Each setter case writes state first, then params, with the same value; no range
                // or null checks are made.
                ViewParams.setBadgeWidth(this.state, badgeWidth);
                ViewParams.setBadgeWidth(this.params, badgeWidth);
                return null;

            case 22:
                int value2 = (Integer) args[0];
                ViewParams.setBadgeHeight(this.state, value2);
                ViewParams.setBadgeHeight(this.params, value2);
                return null;

            case 23:
                int id2 = (Integer) args[0];
                ViewParams.setContentId(this.state, id2);
                ViewParams.setContentId(this.params, id2);
                return null;

            case 24:
                int padding = (Integer) args[0];
                ViewParams.setPadding(this.state, padding);
                ViewParams.setPadding(this.params, padding);
                return null;

            case 25:
                int color = (Integer) args[0];
                ViewParams.setNumberColor(this.state, color);
                ViewParams.setNumberColor(this.params, color);
                return null;

            case 26:
                int color2 = (Integer) args[0];
                ViewParams.setBadgeColor(this.state, color2);
                ViewParams.setBadgeColor(this.params, color2);
                return null;

            case 27:
                int maxHeight = (Integer) args[0];
                ViewParams.setMaxHeight(this.state, maxHeight);
                ViewParams.setMaxHeight(this.params, maxHeight);
                return null;

            case 28:
                CharSequence text = (CharSequence) args[0];
                // The same CharSequence reference is stored in both objects, so later changes to a
                // mutable sequence show in both.
                ViewParams.setContentDescription(this.state, text);
                ViewParams.setContentDescription(this.params, text);
                return null;

            case 29:
                int id3 = (Integer) args[0];
                ViewParams.setGravity(this.state, id3);
                ViewParams.setGravity(this.params, id3);
                return null;

            case 30:
                int padding2 = (Integer) args[0];
                ViewParams.setHorizontalOffset(this.state, padding2);
                ViewParams.setHorizontalOffset(this.params, padding2);
                return null;

            case 31:
                int horizontalOffset = (Integer) args[0];
                ViewParams.setBaseHorizontalOffset(this.state, horizontalOffset);
                ViewParams.setBaseHorizontalOffset(this.params, horizontalOffset);
                return null;

            case 32:
                int maxWidth = (Integer) args[0];
                ViewParams.setMaxWidth(this.state, maxWidth);
                ViewParams.setMaxWidth(this.params, maxWidth);
                return null;

            case 33:
                int resourceId = (Integer) args[0];
                ViewParams.setResourceId(this.state, resourceId);
                ViewParams.setResourceId(this.params, resourceId);
                return null;

            case 34:
                Locale locale = (Locale) args[0];
                ViewParams.setLocale(this.state, locale);
                ViewParams.setLocale(this.params, locale);
                return null;

            case 35:
                int verticalOffset = (Integer) args[0];
                ViewParams.setVerticalOffset(this.state, verticalOffset);
                ViewParams.setVerticalOffset(this.params, verticalOffset);
                return null;

            case 36:
                int borderColor = (Integer) args[0];
                ViewParams.setBorderColor(this.state, borderColor);
                ViewParams.setBorderColor(this.params, borderColor);
                return null;

            case 37:
                boolean visible = (Boolean) args[0];
                ViewParams.setVisible(this.state, visible);
                ViewParams.setVisible(this.params, visible);
                return null;

            case 40:
                Context context2 = (Context) args[0];
                int backgroundTint = (Integer) args[1];
                int defStyleRes = (Integer) args[2];
                int styleAttr = (Integer) args[3];
                // A nonzero second argument is treated as a resource to parse into an AttributeSet
                // through DrawableUtils.loadAttributes with a name decoded at run time; zero gives
                // a null set.
                AttributeSet attributeSet = backgroundTint != 0 ? DrawableUtils.loadAttributes(context2, backgroundTint, StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x25ab))) : null;
                int style = 0;
                // With a loaded set its own style attribute wins; when no set was loaded, or the
                // set declares none (0), the fourth argument becomes the style.
                if (backgroundTint != 0) {
                    style = attributeSet.getStyleAttribute();
                }
                if (style == 0) {
                    style = styleAttr;
                }
                // Reads the WidgetStyleableIds.attrs group using the third argument and the chosen
                // style; the constructor recycles the returned array once it has read it.
                return AttrReader.obtainStyledAttributes(context2, attributeSet, WidgetStyleableIds.attrs, defStyleRes, style);
        }
    }

    /**
     * Boxes its four arguments and runs the attribute-loading branch of dispatchState, returning
     * the TypedArray it produces.
     */
    private TypedArray obtainStyledArray(Context context, int defStyleRes, int defStyleAttr, int defStyleAttrRes) {
        return (TypedArray) this.dispatchState(83480, new Object[]{context, Integer.valueOf(defStyleRes), Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleAttrRes)});
    }

    static {
        // Two shift amounts are derived from RandomSource values mixed with fixed constants and
        // cut to short.
        int n5 = RandomSource.nextInt2() ^ 0xa26eb8a7;
        int n6 = RandomSource.nextInt2() ^ (0x2303cc76 ^ 0x6b77dea7);
        short s = (short) (RandomSource.nextInt2() ^ n5);
        short s2 = (short) (RandomSource.nextInt2() ^ n6);
        String string2 = "";
        int[] nArray = new int[string2.length()];
        CodePointReader charCursor = new CodePointReader(string2);
        int n = 0;
        while (charCursor.hasNext()) {
            int n2 = charCursor.next();
            CharCodec charCodec = CharCodec.of(n2);
            int n3 = charCodec.toValue(n2);
            // Each value is shifted by s plus its index plus s2; for example with s = 10 and s2 =
            // 3, a value of 65 at index 2 becomes 65 + 10 + 2 + 3 = 80 before CharCodec turns it
            // back into a code point.
            int n4 = s + n;
            nArray[n] = charCodec.fromValue(n4 + n3 + s2);
            n++;
        }
        // Only the first n entries, one per value the reader returned, form the string.
        LOOKUP_KEY = new String(nArray, 0, n);
    }

    /**
     * Returns the default color of the ColorStateList that MaterialResources resolves for
     * attribute index n, reached through dispatchColor.
     */
    public static int resolveColor(Context context, TypedArray typedArray, int n) {
        return (Integer) StyleAttributes.dispatchColor(193145, new Object[]{context, typedArray, Integer.valueOf(n)});
    }

    public void refresh() {
        this.dispatchState(128737, new Object[0]);
    }

    /**
     * Resolves every badge field once: values already set in the passed ViewParams take priority,
     * then the styled attributes, then fixed defaults. Any Throwable raised on the way, including
     * checked reflection errors, leaves through rethrow unchanged.
     */
    public StyleAttributes(Context context, int defStyleRes, int defStyleAttr, int defStyleAttrRes, ViewParams badgeViewParams) {
        try {
            ViewParams viewParams = badgeViewParams;
            this.params = new ViewParams();
            if (viewParams == null) {
                // The fresh object created here becomes state at the end, so getParams never
                // returns null after a successful build.
                viewParams = new ViewParams();
            }
            if (defStyleRes != 0) {
                // A nonzero defStyleRes overwrites the alpha field of the caller's object itself,
                // before it is read back on the next line.
                ViewParams.setAlpha(viewParams, defStyleRes);
            }
            // The value stored through setAlpha is passed on as the resource to load an
            // AttributeSet from; 0 skips loading.
            TypedArray array = this.obtainStyledArray(context, ViewParams.getAlpha(viewParams), defStyleAttr, defStyleAttrRes);
            // Finds a class and a no-argument method by names decoded at run time, invokes the
            // method on the context and treats the result as Resources for the margin fallbacks.
            Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x431d)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getMethod(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffadf4), (short) (RandomSource.nextInt2() ^ 0xffffd556)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps InvocationTargetException so the invoked method's own exception reaches
                // the outer catch.
                throw e.getCause();
            }
            Resources resources = (Resources) result;
            // getDimensionPixelSize rounds to whole pixels before the value is stored as float;
            // for example 7.4 px becomes 7.0.
            this.marginStart = array.getDimensionPixelSize(WidgetStyleableIds.marginStart, resources.getDimensionPixelSize(DimenIds.marginStart));
            this.marginTop = array.getDimensionPixelSize(WidgetStyleableIds.marginTop, resources.getDimensionPixelSize(DimenIds.marginTop));
            this.marginEnd = array.getDimensionPixelSize(WidgetStyleableIds.marginEnd, resources.getDimensionPixelSize(DimenIds.marginEnd));
            // -2 in state means unset and maps to 255; any other value, including -1, is copied as
            // is.
            ViewParams.setContentId(this.params, ViewParams.getContentId(viewParams) == -2 ? 255 : ViewParams.getContentId(viewParams));
            CharSequence charSequence;
            // With no content description in state, a second method located by name, taking one
            // int, is called on the context with StringIds.contentDescription, and its result is
            // cast to String.
            if (ViewParams.getContentDescription(viewParams) == null) {
                int n = StringIds.contentDescription;
                short config2 = (short) (RandomSource.nextInt2() ^ 0xffff8b86);
                short s = (short) (RandomSource.nextInt2() ^ 0xffff91b3);
                int[] nArray = new int["".length()];
                CodePointReader charCursor = new CodePointReader("");
                int n2 = 0;
                while (charCursor.hasNext()) {
                    int n3 = charCursor.next();
                    CharCodec charCodec = CharCodec.of(n3);
                    int n4 = charCodec.toValue(n3);
                    int n5 = config2 + n2;
                    // Each value here is shifted by config2 plus its index minus s, and the class
                    // name is built from the first n2 results.
                    nArray[n2] = charCodec.fromValue(n5 + n4 - s);
                    ++n2;
                }
                Class<?> ownerClass = Class.forName(new String(nArray, 0, n2));
                short s2 = (short) (RandomSource.nextInt2() ^ 0x7d47);
                short s3 = (short) (RandomSource.nextInt2() ^ 0x27ca);
                int[] nameArray = new int["".length()];
                CodePointReader nameCursor = new CodePointReader("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharCodec nameCodec = CharCodec.of(codePoint);
                    // This name loop uses a different shift: s3 minus the sum of s2 and the index.
                    nameArray[nameLength] = nameCodec.fromValue(nameCodec.toValue(codePoint) - (s2 + nameLength) + s3);
                    ++nameLength;
                }
                Method lookupMethod = ownerClass.getMethod(new String(nameArray, 0, nameLength), new Class[]{int.class});
                Object lookupResult;
                try {
                    lookupMethod.setAccessible(true);
                    lookupResult = lookupMethod.invoke(context, new Object[]{n});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                charSequence = (String) lookupResult;
            } else {
                charSequence = ViewParams.getContentDescription(viewParams);
            }
            ViewParams.setContentDescription(this.params, charSequence);
            ViewParams viewParams2 = this.params;
            // Gravity in params takes the resource id stored in state, or
            // PluralIds.badgeContentDescription when that is 0.
            int n6 = ViewParams.getResourceId(viewParams) == 0 ? PluralIds.badgeContentDescription : ViewParams.getResourceId(viewParams);
            ViewParams.setGravity(viewParams2, n6);
            ViewParams viewParams3 = this.params;
            // Max height in params takes state's gravity, or StringIds.maxHeight when that is 0.
            int n7 = ViewParams.getGravity(viewParams) == 0 ? StringIds.maxHeight : ViewParams.getGravity(viewParams);
            ViewParams.setMaxHeight(viewParams3, n7);
            // Visibility defaults to true when state holds null; it lands in params because
            // viewParams3 still refers to this.params.
            boolean bl = ViewParams.getVisible(viewParams) == null || ViewParams.getVisible(viewParams).booleanValue();
            ViewParams.setVisible(viewParams3, bl);
            ViewParams viewParams4 = this.params;
            // Max width in params takes state's max height unless that is -2, in which case the
            // styled integer is read with fallback 4.
            int n8 = ViewParams.getMaxHeight(viewParams) == -2 ? array.getInt(WidgetStyleableIds.maxWidth, 4) : ViewParams.getMaxHeight(viewParams);
            ViewParams.setMaxWidth(viewParams4, n8);
            // Resource id takes state's max width unless that is -2; then the styled integer is
            // used if the attribute is present, else -1. For example, -2 in state with the
            // attribute absent stores -1.
            ViewParams.setResourceId(this.params, ViewParams.getMaxWidth(viewParams) != -2 ? ViewParams.getMaxWidth(viewParams) : (array.hasValue(WidgetStyleableIds.resourceId) ? array.getInt(WidgetStyleableIds.resourceId, 0) : -1));
            ViewParams viewParams5 = this.params;
            // A null padding in state is resolved as a color through resolveColor on the padding
            // attribute.
            int n9 = ViewParams.getPadding(viewParams) == null ? StyleAttributes.resolveColor(context, array, WidgetStyleableIds.padding) : ViewParams.getPadding(viewParams);
            ViewParams.setPadding(viewParams5, n9);
            ViewParams viewParams6 = this.params;
            // Badge color falls back first to the styled attribute's color, then to the default
            // text color of the TextAppearance built from StyleIds.textAppearance.
            int n10 = ViewParams.getBadgeColor(viewParams) == null ? (array.hasValue(WidgetStyleableIds.badgeColor) ? StyleAttributes.resolveColor(context, array, WidgetStyleableIds.badgeColor) : new TextAppearance(context, StyleIds.textAppearance).getTextColor().getDefaultColor()) : ViewParams.getBadgeColor(viewParams);
            ViewParams.setBadgeColor(viewParams6, n10);
            ViewParams viewParams7 = this.params;
            // Number color falls back to the integer attribute, with 8388661 as the default when
            // the attribute is absent.
            int n11 = ViewParams.getNumberColor(viewParams) == null ? array.getInt(WidgetStyleableIds.numberColor, 8388661) : ViewParams.getNumberColor(viewParams);
            ViewParams.setNumberColor(viewParams7, n11);
            ViewParams viewParams8 = this.params;
            // Base horizontal offset and border color are stored before the two offsets below
            // because those use them as their defaults.
            int n12 = ViewParams.getBaseHorizontalOffset(viewParams) == null ? array.getDimensionPixelOffset(WidgetStyleableIds.baseHorizontalOffset, 0) : ViewParams.getBaseHorizontalOffset(viewParams);
            ViewParams.setBaseHorizontalOffset(viewParams8, n12);
            ViewParams viewParams9 = this.params;
            int n13 = ViewParams.getBorderColor(viewParams) == null ? array.getDimensionPixelOffset(WidgetStyleableIds.borderColor, 0) : ViewParams.getBorderColor(viewParams);
            ViewParams.setBorderColor(viewParams9, n13);
            ViewParams viewParams10 = this.params;
            // Horizontal offset defaults to the base horizontal offset already in params; for
            // example, with no value in state, the attribute absent and a base of 12, it becomes
            // 12.
            int n14 = ViewParams.getHorizontalOffset(viewParams) == null ? array.getDimensionPixelOffset(WidgetStyleableIds.horizontalOffset, ViewParams.getBaseHorizontalOffset(this.params)) : ViewParams.getHorizontalOffset(viewParams);
            ViewParams.setHorizontalOffset(viewParams10, n14);
            ViewParams viewParams11 = this.params;
            // Vertical offset likewise defaults to the border color just stored in params.
            int n15 = ViewParams.getVerticalOffset(viewParams) == null ? array.getDimensionPixelOffset(WidgetStyleableIds.verticalOffset, ViewParams.getBorderColor(this.params)) : ViewParams.getVerticalOffset(viewParams);
            ViewParams.setVerticalOffset(viewParams11, n15);
            ViewParams viewParams12 = this.params;
            // Badge width and height default to 0 and are never read from the array.
            int n16 = ViewParams.getBadgeWidth(viewParams) == null ? 0 : ViewParams.getBadgeWidth(viewParams);
            ViewParams.setBadgeWidth(viewParams12, n16);
            ViewParams viewParams13 = this.params;
            int n17 = ViewParams.getBadgeHeight(viewParams) == null ? 0 : ViewParams.getBadgeHeight(viewParams);
            ViewParams.setBadgeHeight(viewParams13, n17);
            // Recycled after the last read from the array; it must not be touched after this line.
            array.recycle();
            if (ViewParams.getLocale(viewParams) == null) {
                // Without a locale in state, the default locale for the FORMAT category is used.
                ViewParams.setLocale(this.params, Locale.getDefault(Locale.Category.FORMAT));
            } else {
                ViewParams.setLocale(this.params, ViewParams.getLocale(viewParams));
            }
            // state is assigned only after params is fully populated.
            this.state = viewParams;
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword here only exists because rethrow is
            // declared to return a value.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchColor(int n, Object ... objectArray) {
        // Only one remainder resolves a color; every other returns null.
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 41: {
                Context context = (Context)objectArray[0];
                TypedArray typedArray = (TypedArray)objectArray[1];
                int n2 = (Integer)objectArray[2];
                return MaterialResources.getColorStateList(context, typedArray, n2).getDefaultColor();
            }
        }
        return null;
    }

    /**
     * Each accessor below boxes its arguments and sends a fixed id to dispatchState; the getters
     * cast the result back, so they rely on the case reached returning the matching type.
     */
    public int getBadgeWidth() {
        return (Integer) this.dispatchState(216946, new Object[0]);
    }

    public int getBadgeHeight() {
        return (Integer) this.dispatchState(119203, new Object[0]);
    }

    public int getContentId() {
        return (Integer) this.dispatchState(40532, new Object[0]);
    }

    public int getPadding() {
        return (Integer) this.dispatchState(152581, new Object[0]);
    }

    public int getNumberColor() {
        return (Integer) this.dispatchState(42918, new Object[0]);
    }

    public int getBadgeColor() {
        return (Integer) this.dispatchState(26231, new Object[0]);
    }

    public int getGravity() {
        return (Integer) this.dispatchState(123976, new Object[0]);
    }

    public CharSequence getContentDescription() {
        return (CharSequence) this.dispatchState(38153, new Object[0]);
    }

    public int getResourceId() {
        return (Integer) this.dispatchState(214570, new Object[0]);
    }

    public int getHorizontalOffset() {
        return (Integer) this.dispatchState(200267, new Object[0]);
    }

    public int getBaseHorizontalOffset() {
        return (Integer) this.dispatchState(205036, new Object[0]);
    }

    public int getMaxHeight() {
        return (Integer) this.dispatchState(131133, new Object[0]);
    }

    public int getMaxWidth() {
        return (Integer) this.dispatchState(233646, new Object[0]);
    }

    public Locale getLocale() {
        return (Locale) this.dispatchState(212191, new Object[0]);
    }

    public ViewParams getParams() {
        return (ViewParams) this.dispatchState(159744, new Object[0]);
    }

    public int getVerticalOffset() {
        return (Integer) this.dispatchState(195505, new Object[0]);
    }

    public int getBorderColor() {
        return (Integer) this.dispatchState(23858, new Object[0]);
    }

    public boolean hasMaxWidth() {
        return (Boolean) this.dispatchState(226499, new Object[0]);
    }

    public boolean isVisible() {
        return (Boolean) this.dispatchState(140676, new Object[0]);
    }

    /**
     * The value is boxed into the argument array; the setter cases unbox it and write it to both
     * state and params.
     */
    public void setBadgeWidth(int value) {
        this.dispatchState(26245, new Object[]{value});
    }

    public void setBadgeHeight(int value) {
        this.dispatchState(159750, new Object[]{value});
    }

    public void setContentId(int value) {
        this.dispatchState(114455, new Object[]{value});
    }

    public void setPadding(int value) {
        this.dispatchState(64392, new Object[]{value});
    }

    public void setNumberColor(int value) {
        this.dispatchState(28633, new Object[]{value});
    }

    public void setBadgeColor(int value) {
        this.dispatchState(42938, new Object[]{value});
    }

    public void setMaxHeight(int value) {
        this.dispatchState(150219, new Object[]{value});
    }

    public void setContentDescription(CharSequence sequence) {
        this.dispatchState(188364, new Object[]{sequence});
    }

    public void setGravity(int value) {
        this.dispatchState(45325, new Object[]{value});
    }

    public void setHorizontalOffset(int value) {
        this.dispatchState(221742, new Object[]{value});
    }

    public void setBaseHorizontalOffset(int value) {
        this.dispatchState(126383, new Object[]{value});
    }

    public void setMaxWidth(int value) {
        this.dispatchState(109696, new Object[]{value});
    }

    public void setResourceId(int value) {
        this.dispatchState(66785, new Object[]{value});
    }

    public void setLocale(Locale locale) {
        this.dispatchState(88242, new Object[]{locale});
    }

    public void setVerticalOffset(int value) {
        this.dispatchState(88243, new Object[]{value});
    }

    public void setBorderColor(int value) {
        this.dispatchState(114468, new Object[]{value});
    }

    public void setVisible(boolean visible) {
        this.dispatchState(2421, new Object[]{visible});
    }

    /**
     * Sends any id and arguments to dispatchState; the argument types must match the case reached,
     * or its casts throw ClassCastException.
     */
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchState(n, objectArray);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type and no value is ever returned.
        throw (T) thrown;
    }
}
