/*
 * Describes a shape's look as twelve parts: a corner treatment and a corner size measurer for each
 * corner, and an edge treatment for each side. A model starts either with defaults or from a
 * ShapeAppearanceBuilder. The static factories build builders from theme styles or from view
 * attributes; the view-attribute path reads style and overlay resource ids and passes them to the
 * resource-id path, which reads corner families and sizes. Every public method forwards to one of
 * two selector dispatchers, whose case labels must match each selector reduced by the seed-derived
 * divisor. Modified copies go through toBuilder, which changes sizes and builds a new model.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.EdgeTreatment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShapeAppearanceModel {
    public static final RectMeasurer defaultCornerSize = new ScaleFactor(0.5f);
    public DrawOps bottomLeftCorner;
    public RectMeasurer bottomLeftCornerSize;
    public EdgeTreatment bottomEdge;
    public DrawOps bottomRightCorner;
    public RectMeasurer bottomRightCornerSize;
    public EdgeTreatment leftEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment topEdge;
    public DrawOps topLeftCorner;
    public RectMeasurer topLeftCornerSize;
    public DrawOps topRightCorner;
    public RectMeasurer topRightCornerSize;

    /**
     * Default shape: factory-made treatments for every corner and edge, with all four corner sizes
     * set to an absolute 0.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = ShapeTreatmentFactory.createCornerTreatment();
        this.topRightCorner = ShapeTreatmentFactory.createCornerTreatment();
        this.bottomRightCorner = ShapeTreatmentFactory.createCornerTreatment();
        this.bottomLeftCorner = ShapeTreatmentFactory.createCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = ShapeTreatmentFactory.createEdgeTreatment();
        this.rightEdge = ShapeTreatmentFactory.createEdgeTreatment();
        this.bottomEdge = ShapeTreatmentFactory.createEdgeTreatment();
        this.leftEdge = ShapeTreatmentFactory.createEdgeTreatment();
    }

    /**
     * Takes all twelve parts from the builder's static getters; the builder itself is not kept as
     * a reference.
     */
    public ShapeAppearanceModel(ShapeAppearanceBuilder builder) {
        this.topLeftCorner = ShapeAppearanceBuilder.getTopLeftCorner(builder);
        this.topRightCorner = ShapeAppearanceBuilder.getTopRightCorner(builder);
        this.bottomRightCorner = ShapeAppearanceBuilder.getBottomRightCorner(builder);
        this.bottomLeftCorner = ShapeAppearanceBuilder.getBottomLeftCorner(builder);
        this.topLeftCornerSize = ShapeAppearanceBuilder.getTopLeftCornerSize(builder);
        this.topRightCornerSize = ShapeAppearanceBuilder.getTopRightCornerSize(builder);
        this.bottomRightCornerSize = ShapeAppearanceBuilder.getBottomRightCornerSize(builder);
        this.bottomLeftCornerSize = ShapeAppearanceBuilder.getBottomLeftCornerSize(builder);
        this.topEdge = ShapeAppearanceBuilder.getTopEdge(builder);
        this.rightEdge = ShapeAppearanceBuilder.getRightEdge(builder);
        this.bottomEdge = ShapeAppearanceBuilder.getBottomEdge(builder);
        this.leftEdge = ShapeAppearanceBuilder.getLeftEdge(builder);
    }

    /**
     * The marker argument only tells this overload apart; it is not stored, and the model is built
     * from the builder as usual.
     */
    public ShapeAppearanceModel(ShapeAppearanceBuilder builder, EmptyMarker token) {
        this(builder);
    }

    /**
     * Public entry into the instance dispatcher; it returns null for any selector that reduces to
     * no case.
     */
    public Object dispatch(int index, Object... args) {
        return dispatchInstance(index, args);
    }

    /**
     * Each static wrapper packs its arguments in order into the varargs array, boxing ints as
     * Integer. The matching case reads them back by position with (Integer) casts, so order and
     * types must stay aligned.
     */
    public static ShapeAppearanceBuilder builderFromAttributesWithDefault(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, RectMeasurer cornerSize) {
        return (ShapeAppearanceBuilder) dispatchStatic(14345, context, set, defStyleAttr, defStyleRes, cornerSize);
    }

    public static ShapeAppearanceBuilder builderFromAttributesWithStyle(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, int cornerSize) {
        return (ShapeAppearanceBuilder) dispatchStatic(128776, context, set, defStyleAttr, defStyleRes, cornerSize);
    }

    public static ShapeAppearanceBuilder builder(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return (ShapeAppearanceBuilder) dispatchStatic(47719, context, set, defStyleAttr, defStyleRes);
    }

    public static ShapeAppearanceBuilder builderFromAttributesWithDefault(Context context, int styleResId, int overlayResId, RectMeasurer cornerSize) {
        return (ShapeAppearanceBuilder) dispatchStatic(47718, context, styleResId, overlayResId, cornerSize);
    }

    public static RectMeasurer getCornerSize(TypedArray array, int attribute, RectMeasurer cornerSize) {
        return (RectMeasurer) dispatchStatic(221754, array, attribute, cornerSize);
    }

    public static ShapeAppearanceBuilder builder() {
        return (ShapeAppearanceBuilder) dispatchStatic(128771);
    }

    public static ShapeAppearanceBuilder builder(Context context, int styleResId, int overlayResId) {
        return (ShapeAppearanceBuilder) dispatchStatic(154996, context, styleResId, overlayResId);
    }

    public static ShapeAppearanceBuilder builder(Context context, int styleResId, int overlayResId, int cornerSize) {
        return (ShapeAppearanceBuilder) dispatchStatic(216981, context, styleResId, overlayResId, cornerSize);
    }

    // Routes a selector to the matching static member; the selector is reduced by a runtime seed.
    public static Object dispatchStatic(int i, Object... args) {
        try {
            // Runs inside a catch-all, so checked exceptions from reflection, or causes unwrapped
            // from an invocation, leave through rethrowUnchecked unchanged rather than wrapped.
            switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 35:
                    // A fresh builder with no attributes applied.
                    return new ShapeAppearanceBuilder();
                case 36:
                    // Resource-id overload without a size: it passes 0 as the int corner size.
                    return builder((Context) args[0], (Integer) args[1], (Integer) args[2], 0);
                case 37: {
                    Context context = (Context) args[0];
                    int styleResId = (Integer) args[1];
                    int overlayResId = (Integer) args[2];
                    int cornerSize = (Integer) args[3];
                    // The int corner size becomes an AbsoluteCornerSize, which is passed on as the
                    // RectMeasurer default.
                    return builderFromAttributesWithDefault(context, styleResId, overlayResId, new AbsoluteCornerSize(cornerSize));
                }
                case 38: {
                    Context context = (Context) args[0];
                    int styleResId = (Integer) args[1];
                    int overlayResId = (Integer) args[2];
                    RectMeasurer x = (RectMeasurer) args[3];
                    // The style is applied first and a nonzero overlay is layered on top, so
                    // attributes the overlay sets take precedence over the style's. An overlay id
                    // of 0 means no overlay.
                    ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, styleResId);
                    if (overlayResId != 0) {
                        contextWrapper = new ContextThemeWrapper(contextWrapper, overlayResId);
                    }
                    // The WidgetStyleableIds constants read below are indexes into this attribute
                    // array, as TypedArray lookups require.
                    int[] attrs = WidgetStyleableIds.shapeAppearanceAttrs;
                    // Class and method are looked up by decoded names and invoked reflectively on the themed context.
                    Class<?> targetClass = Class.forName(StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0xfffff8a3)));
                    // The method looked up must take exactly one int[] parameter, and the
                    // attribute array is its only argument.
                    Class[] parameterTypes = {int[].class};
                    Object[] invokeArgs = {attrs};
                    short key = (short) (RandomSource.nextInt2() ^ 0x4309);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Each code point is shifted within its codec's index space by the key XORed
                    // with its position, and the results form the method name.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec mapper = CharCodec.forChar(codePoint);
                        codePoints[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(codePoint));
                        // Advances length by exactly one: for even n it is 0 + (n + 1), for odd n
                        // it is 1 + n. For example, 2 becomes 3 and 3 becomes 4.
                        length = (length & 1) + (length | 1);
                    }
                    // getMethod finds public methods only, inherited ones included, so the name
                    // must resolve as a public method on the class found above.
                    Method method = targetClass.getMethod(new String(codePoints, 0, length), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(contextWrapper, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the caller see the exception the invoked
                        // method threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    // The result is cast to TypedArray, which must be recycled once all reads are
                    // done.
                    TypedArray obtainStyledAttributes = (TypedArray) result;
                    try {
                        // Corner family defaults to 0, and each corner's own family falls back to
                        // it. For example, a general family of 1 with only the top-left set to 0
                        // gives top-right 1, top-left 0, bottom-right 1 and bottom-left 1.
                        int i1 = obtainStyledAttributes.getInt(WidgetStyleableIds.cornerFamily, 0);
                        int i2 = obtainStyledAttributes.getInt(WidgetStyleableIds.cornerFamilyTopRight, i1);
                        int i3 = obtainStyledAttributes.getInt(WidgetStyleableIds.cornerFamilyTopLeft, i1);
                        int i4 = obtainStyledAttributes.getInt(WidgetStyleableIds.cornerFamilyBottomRight, i1);
                        int i5 = obtainStyledAttributes.getInt(WidgetStyleableIds.cornerFamilyBottomLeft, i1);
                        // Sizes follow the same fallback chain: a per-corner size, else the
                        // general size, else the caller's default x.
                        RectMeasurer cornerSize = getCornerSize(obtainStyledAttributes, WidgetStyleableIds.cornerSize, x);
                        RectMeasurer cornerSize1 = getCornerSize(obtainStyledAttributes, WidgetStyleableIds.cornerSizeTopRight, cornerSize);
                        RectMeasurer cornerSize2 = getCornerSize(obtainStyledAttributes, WidgetStyleableIds.cornerSizeTopLeft, cornerSize);
                        RectMeasurer cornerSize3 = getCornerSize(obtainStyledAttributes, WidgetStyleableIds.cornerSizeBottomRight, cornerSize);
                        RectMeasurer cornerSize4 = getCornerSize(obtainStyledAttributes, WidgetStyleableIds.cornerSizeBottomLeft, cornerSize);
                        // Each corner gets its family and its size in one call, and every call
                        // returns the builder used by the next.
                        return new ShapeAppearanceBuilder().setTopRightCornerSizeAtFromSize(i2, cornerSize1).setTopLeftCornerSizeAtFromSize(i3, cornerSize2).setBottomRightCornerSizeAtFromSize(i4, cornerSize3).setBottomLeftCornerSizeAtFromSize(i5, cornerSize4);
                    } finally {
                        // Recycling sits in finally, so the array is released even if reading a
                        // size throws.
                        obtainStyledAttributes.recycle();
                    }
                }
                case 39:
                    // Attribute-set overload without a size: it passes 0 as the int corner size.
                    return builderFromAttributesWithStyle((Context) args[0], (AttributeSet) args[1], (Integer) args[2], (Integer) args[3], 0);
                case 40: {
                    Context context = (Context) args[0];
                    AttributeSet set = (AttributeSet) args[1];
                    int defStyleAttr = (Integer) args[2];
                    int defStyleRes = (Integer) args[3];
                    int cornerSize = (Integer) args[4];
                    // As in the resource-id path, the int size is wrapped as an AbsoluteCornerSize
                    // default.
                    return builderFromAttributesWithDefault(context, set, defStyleAttr, defStyleRes, new AbsoluteCornerSize(cornerSize));
                }
                case 41: {
                    Context context = (Context) args[0];
                    AttributeSet set = (AttributeSet) args[1];
                    int defStyleAttr = (Integer) args[2];
                    int defStyleRes = (Integer) args[3];
                    RectMeasurer x = (RectMeasurer) args[4];
                    // The attributes read here are the view's shape appearance and overlay
                    // references, not corner values.
                    int[] attrs = WidgetStyleableIds.shapeAppearanceViewAttrs;
                    // Class, parameter type and method are looked up by decoded names and invoked reflectively on the context.
                    Class<?> targetClass = Class.forName(StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0x3d21)));
                    // The method looked up takes four parameters: a class looked up by name, an
                    // int[] and two ints. These line up with the attribute set, attribute array,
                    // default style attribute and default style resource passed below.
                    Class[] parameterTypes = {Class.forName(StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0xfffffcad), (short) (RandomSource.nextInt2() ^ 0xffffd076))), int[].class,
                            int.class, int.class};
                    Object[] invokeArgs = {set, attrs, defStyleAttr, defStyleRes};
                    // This key comes from the seed rather than the random source used in the theme
                    // path, and each code point is shifted down by the key plus its position.
                    short key = (short) (SeedGenerator.getSeed() ^ 0x4288);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec mapper = CharCodec.forChar(codePoint);
                        codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
                        length++;
                    }
                    Method method = targetClass.getMethod(new String(codePoints, 0, length), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // Invoked on the caller's context directly; no theme wrapper is built on
                        // this path.
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    TypedArray getterValue2 = (TypedArray) result;
                    // A missing reference reads as 0.
                    int resourceId = getterValue2.getResourceId(WidgetStyleableIds.shapeAppearance, 0);
                    int resourceId1 = getterValue2.getResourceId(WidgetStyleableIds.shapeAppearanceOverlay, 0);
                    // Both ids are already copied out as ints, so recycling here comes after all
                    // reads from the array.
                    getterValue2.recycle();
                    // The resolved style and overlay ids continue to the resource-id path with the
                    // caller's default size x.
                    return builderFromAttributesWithDefault(context, resourceId, resourceId1, x);
                }
                case 42: {
                    TypedArray android = (TypedArray) args[0];
                    int attribute = (Integer) args[1];
                    RectMeasurer cornerSize = (RectMeasurer) args[2];
                    // peekValue returns null when the attribute is absent, and the caller's
                    // default is then returned as is.
                    TypedValue value = android.peekValue(attribute);
                    if (value == null) {
                        return cornerSize;
                    }
                    // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with the
                    // display metrics. For example, 4dp at density 2.0 gives an absolute size of
                    // 8.
                    if (value.type == 5) {
                        return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, android.getResources().getDisplayMetrics()));
                    }
                    // Type 6 is TypedValue.TYPE_FRACTION. With base and parent base both 1, a
                    // value of 50% yields a ScaleFactor of 0.5.
                    if (value.type == 6) {
                        return new ScaleFactor(value.getFraction(1.0f, 1.0f));
                    }
                    // Any other value type, such as a plain integer, leaves the default in place.
                    return cornerSize;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; rethrowUnchecked throws by itself and
            // never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Each getter returns the field for its case directly, with no copying, so callers share the
     * model's part objects.
     */
    public EdgeTreatment getBottomEdge() {
        return (EdgeTreatment) dispatchInstance(31005);
    }

    public DrawOps getBottomLeftCorner() {
        return (DrawOps) dispatchInstance(47694);
    }

    public RectMeasurer getBottomLeftCornerSize() {
        return (RectMeasurer) dispatchInstance(164511);
    }

    public EdgeTreatment getLeftEdge() {
        return (EdgeTreatment) dispatchInstance(169282);
    }

    public DrawOps getBottomRightCorner() {
        return (DrawOps) dispatchInstance(152592);
    }

    public RectMeasurer getBottomRightCornerSize() {
        return (RectMeasurer) dispatchInstance(107297);
    }

    public EdgeTreatment getRightEdge() {
        return (EdgeTreatment) dispatchInstance(2403);
    }

    public EdgeTreatment getTopEdge() {
        return (EdgeTreatment) dispatchInstance(121604);
    }

    public DrawOps getTopRightCorner() {
        return (DrawOps) dispatchInstance(104919);
    }

    public RectMeasurer getTopRightCornerSize() {
        return (RectMeasurer) dispatchInstance(224120);
    }

    public DrawOps getTopLeftCorner() {
        return (DrawOps) dispatchInstance(143061);
    }

    public RectMeasurer getTopLeftCornerSize() {
        return (RectMeasurer) dispatchInstance(205046);
    }

    /**
     * True only when every edge is exactly the base EdgeTreatment, every corner is a CornerPath,
     * and all four sizes measure equal on the given rect.
     */
    public boolean isRoundRect(RectF rect) {
        return (Boolean) dispatchInstance(214585, rect);
    }

    /**
     * The new builder starts from this model's twelve parts.
     */
    public ShapeAppearanceBuilder toBuilder() {
        return (ShapeAppearanceBuilder) dispatchInstance(133530);
    }

    /**
     * Returns a new model, built from a builder copy, with one float size set for all four
     * corners.
     */
    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return (ShapeAppearanceModel) dispatchInstance(154987, cornerSize);
    }

    /**
     * Same as the float form, but every corner gets the given measurer.
     */
    public ShapeAppearanceModel withCornerSize(RectMeasurer cornerSize) {
        return (ShapeAppearanceModel) dispatchInstance(233660, cornerSize);
    }

    /**
     * Each corner's size goes through the transform separately, and the four results form a new
     * model.
     */
    public ShapeAppearanceModel withTransformedCornerSizes(Transform transform) {
        return (ShapeAppearanceModel) dispatchInstance(195517, transform);
    }

    // Routes a selector to the matching instance member; the selector is reduced by a runtime seed.
    private Object dispatchInstance(int i, Object... args) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 13:
                return this.bottomEdge;
            case 14:
                return this.bottomLeftCorner;
            case 15:
                return this.bottomLeftCornerSize;
            case 16:
                return this.bottomRightCorner;
            case 17:
                return this.bottomRightCornerSize;
            case 18:
                return this.leftEdge;
            case 19:
                return this.rightEdge;
            case 20:
                return this.topEdge;
            case 21:
                return this.topLeftCorner;
            case 22:
                return this.topLeftCornerSize;
            case 23:
                return this.topRightCorner;
            case 24:
                return this.topRightCornerSize;
            case 25: {
                RectF rect = (RectF) args[0];
                // Uses exact class equality, so an edge of any EdgeTreatment subclass makes this
                // 0.
                int bounds = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class) ? 1 : 0;
                float measureRect = this.topLeftCornerSize.measureRect(rect);
                // Sizes are compared with exact float equality against the top-left value on the
                // same rect. For example, 8, 8, 8, 8 passes, but 8, 8, 8, 7.5 fails.
                int i1 = this.topRightCornerSize.measureRect(rect) == measureRect && this.bottomLeftCornerSize.measureRect(rect) == measureRect && this.bottomRightCornerSize.measureRect(rect) == measureRect ? 1 : 0;
                // Unlike the edge check, instanceof also accepts subclasses of CornerPath.
                int z = this.topRightCorner instanceof CornerPath && this.topLeftCorner instanceof CornerPath && this.bottomRightCorner instanceof CornerPath && this.bottomLeftCorner instanceof CornerPath ? 1 : 0;
                return bounds != 0 && i1 != 0 && z != 0;
            }
            case 26:
                // Builder seeded from this model's current parts.
                return new ShapeAppearanceBuilder(this);
            case 27: {
                float cornerSize = (Float) args[0];
                // setAllCornerSizes applies one size to every corner, and build then makes a new
                // model.
                return toBuilder().setAllCornerSizes(cornerSize).build();
            }
            case 28: {
                RectMeasurer cornerSize = (RectMeasurer) args[0];
                return toBuilder().setAllCornerSizesFromSize(cornerSize).build();
            }
            case 29: {
                Transform transform = (Transform) args[0];
                // Sizes are read through the getters, so each passes through the dispatcher before
                // the transform sees it.
                return toBuilder().setTopLeftCornerSizeFromSize(transform.apply(getTopLeftCornerSize())).setTopRightCornerSizeFromSize(transform.apply(getTopRightCornerSize())).setBottomLeftCornerSizeFromSize(transform.apply(getBottomLeftCornerSize())).setBottomRightCornerSizeFromSize(transform.apply(getBottomRightCornerSize())).build();
            }
            default:
                return null;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked ones included, is rethrown as
     * is without being declared. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
