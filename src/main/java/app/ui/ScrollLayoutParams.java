/*
 * Layout parameters based on LinearLayout.LayoutParams that add scroll flags, an AppBarLayout
 * child scroll effect and an interpolator. Every constructor starts scrollFlags at SCROLL_ENTER
 * (1). The XML constructor then overwrites the flags, effect and interpolator from a TypedArray
 * obtained through a reflective call, and the copy constructor takes all three from its source.
 * Getters and setters are thin wrappers over dispatchParams, which picks its branch from a call
 * code reduced modulo a seed-derived divisor.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScrollLayoutParams extends LinearLayout.LayoutParams {

    /**
     * Values for setScrollEffectType; only EFFECT_DEFAULT maps to an effect object.
     */
    public static final int EFFECT_NONE = 0;
    public static final int EFFECT_DEFAULT = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollEffect {}

    /**
     * Bit flags meant to be combined with |; the composites below are ORs of them, for example
     * SCROLL_ENTER_SNAP = 1 | 4 = 5 and SCROLL_EXIT_MASK = 2 | 8 = 10.
     */
    public static final int SCROLL_DISABLED = 0;
    public static final int SCROLL_ENTER = 1;
    public static final int SCROLL_EXIT = 1 << 1;
    public static final int SCROLL_SNAP = 1 << 2;
    public static final int SCROLL_EXIT_UNTIL_COLLAPSED = 1 << 3;
    public static final int SCROLL_ENTER_SNAP = SCROLL_ENTER | SCROLL_SNAP;
    public static final int SCROLL_EXIT_MASK = SCROLL_EXIT | SCROLL_EXIT_UNTIL_COLLAPSED;
    /**
     * SCROLL_ENTER_SNAP_CENTER is 1 | 16 = 17.
     */
    public static final int SCROLL_SNAP_CENTER = 1 << 4;
    public static final int SCROLL_ENTER_SNAP_CENTER = SCROLL_ENTER | SCROLL_SNAP_CENTER;
    public static final int SCROLL_SNAP_END = 1 << 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollFlags {}

    /**
     * Starts at 1 (SCROLL_ENTER) in every constructor unless XML or a source params object
     * overwrites it.
     */
    public int scrollFlags;
    /**
     * Null means no effect; setScrollEffectType yields null for any type other than
     * EFFECT_DEFAULT.
     */
    public AppBarLayout.ChildScrollEffect scrollEffect;
    /**
     * Stays null unless set directly or given in XML.
     */
    public Interpolator interpolator;

    public AppBarLayout.ChildScrollEffect getScrollEffect() {
        return (AppBarLayout.ChildScrollEffect) dispatchParams(178801);
    }

    public int getScrollFlags() {
        return (Integer) dispatchParams(40530);
    }

    public Interpolator getInterpolator() {
        return (Interpolator) dispatchParams(114435);
    }

    /**
     * True only when the SCROLL_ENTER bit and at least one exit bit are set; for example flags 3
     * give true, 9 give true, and 1 alone gives false.
     */
    public boolean isScrollable() {
        return (Boolean) dispatchParams(166884);
    }

    /**
     * Replaces any earlier effect with one built from the type.
     */
    public void setScrollEffectType(int effectType) {
        this.dispatchParams(97749, effectType);
    }

    public void setScrollEffect(AppBarLayout.ChildScrollEffect effect) {
        this.dispatchParams(14310, effect);
    }

    public void setScrollFlags(int flags) {
        this.dispatchParams(107287, flags);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.dispatchParams(200264, interpolator);
    }

    public Object dispatch(int callType, Object... args) {
        return dispatchParams(callType, args);
    }

    public ScrollLayoutParams(int width, int height) {
        super(width, height);
        this.scrollFlags = 1;
    }

    public ScrollLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
        this.scrollFlags = 1;
    }

    /**
     * Reads the scroll attributes from XML; any failure, checked or not, leaves the constructor
     * through rethrowUnchecked.
     */
    public ScrollLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollFlags = 1;
        try {
            int[] styleable = WidgetStyleableIds.scrollLayoutAttrs;

            short nameKey = (short) (RandomSource.nextInt2() ^ 0xffffb6e8);
            int[] nameCodes = new int["".length()];
            CodePointReader nameCursor = new CodePointReader("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                nameCodes[nameLength] = codec.encode((nameKey ^ nameLength) + value);
                nameLength++;
            }
            // The name built above is resolved with Class.forName; a missing class ends in the
            // rethrown ClassNotFoundException.
            Class<?> targetClass = Class.forName(new String(nameCodes, 0, nameLength));
            Class<?>[] parameterTypes = new Class<?>[2];

            short typeKey = (short) (RandomSource.nextInt2() ^ 0x502a);
            int[] typeCodes = new int["".length()];
            CodePointReader typeCursor = new CodePointReader("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                short tableKey = KeyTable.values[typeLength % KeyTable.values.length];
                // Subtracts (table entry XOR (key + index)), with the table cycled by index modulo
                // its length.
                typeCodes[typeLength] = codec.encode(value - (tableKey ^ (typeKey + typeLength)));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            // The second parameter type is int[] to match the styleable array passed as the second
            // invoke argument.
            parameterTypes[1] = int[].class;
            Object[] invokeArgs = {attrs, styleable};

            short methodKey = (short) (ShiftSeed.getSeed() ^ 0xffffbce0);
            short methodOffset = (short) (ShiftSeed.getSeed() ^ 0xffffbc6b);
            int[] methodCodes = new int["".length()];
            CodePointReader methodCursor = new CodePointReader("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                // The shift is key + index + offset added to each point; for example key 1 and
                // offset 2 at index 4 add 7.
                methodCodes[methodLength] = codec.encode(methodKey + methodLength + value + methodOffset);
                methodLength++;
            }
            // the attributes are read through a reflective call whose result is a TypedArray
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                // setAccessible(true) turns off the language access check for this reflective
                // call.
                method.setAccessible(true);
                result = method.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast expects a TypedArray; any other result throws ClassCastException, which is
            // rethrown below.
            TypedArray array = (TypedArray) result;

            // A missing flags attribute gives 0 (SCROLL_DISABLED), replacing the default of 1 set
            // above.
            this.scrollFlags = array.getInt(WidgetStyleableIds.scrollLayoutFlags, 0);
            // A missing effect attribute gives type 0, EFFECT_NONE, which yields a null effect.
            this.setScrollEffectType(array.getInt(WidgetStyleableIds.scrollLayoutEffect, 0));
            // The interpolator is loaded only when the attribute is present, so otherwise it stays
            // null.
            if (array.hasValue(WidgetStyleableIds.scrollLayoutInterpolator)) {
                this.interpolator = AnimationUtils.loadInterpolator(context, array.getResourceId(WidgetStyleableIds.scrollLayoutInterpolator, 0));
            }

            // Recycled once all three values have been read from it.
            array.recycle();
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the same Throwable and never returns; the throw keyword here
            // only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    public ScrollLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.scrollFlags = 1;
    }

    public ScrollLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.scrollFlags = 1;
    }

    public ScrollLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
        this.scrollFlags = 1;
    }

    public ScrollLayoutParams(ScrollLayoutParams source) {
        super(source);
        this.scrollFlags = 1;
        // The default of 1 is overwritten at once by the source's flags; effect and interpolator
        // references are shared with the source.
        this.scrollFlags = source.scrollFlags;
        this.scrollEffect = source.scrollEffect;
        this.interpolator = source.interpolator;
    }

    private Object dispatchParams(int callType, Object... args) {
        // Cases 1 to 3 read fields, 4 tests scrollability, 5 to 8 set fields and 16 maps an effect
        // type. Which case a public method reaches depends on the seed-derived divisor, and codes
        // matching no case give null.
        switch (callType % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return this.scrollEffect;
            case 2:
                return this.scrollFlags;
            case 3:
                return this.interpolator;
            case 4:
                return ((this.scrollFlags & SCROLL_ENTER) == SCROLL_ENTER) && ((this.scrollFlags & SCROLL_EXIT_MASK) != 0);
            case 5:
                // effectOf re-enters this dispatcher with another call code to build the effect.
                this.scrollEffect = this.effectOf((Integer) args[0]);
                break;
            case 6:
                this.scrollEffect = (AppBarLayout.ChildScrollEffect) args[0];
                break;
            case 7:
                this.scrollFlags = (Integer) args[0];
                break;
            case 8:
                this.interpolator = (Interpolator) args[0];
                break;
            case 16:
                // Only EFFECT_DEFAULT yields a CompressChildScrollEffect; any other int,
                // EFFECT_NONE included, gives null.
                return ((Integer) args[0]) == EFFECT_DEFAULT
                        ? new AppBarLayout.CompressChildScrollEffect()
                        : null;
            default:
                return null;
        }

        return null;
    }

    private AppBarLayout.ChildScrollEffect effectOf(int effectType) {
        return (AppBarLayout.ChildScrollEffect) this.dispatchParams(169280, effectType);
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged
     * without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
