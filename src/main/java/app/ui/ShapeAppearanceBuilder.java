/*
 * Collects four corner treatments, four corner sizes and four edge treatments and turns them into
 * a ShapeAppearanceModel with build(). Instance setters box their arguments into an id-based call
 * to dispatch, which writes fields and returns this so that calls chain. The static getters and
 * approximateRadius go through staticDispatch instead. Group setters fan out by calling the
 * per-corner or per-edge setters, so a rule a single setter keeps, such as copying a corner's
 * radius into its size, also holds when all four are set at once.
 */
package app.ui;

import com.google.android.material.shape.EdgeTreatment;

public final class ShapeAppearanceBuilder {
    /**
     * Each field is initialised at construction, treatments from a ShapeTreatmentFactory default
     * and sizes from a zero AbsoluteCornerSize.
     */
    public DrawOps bottomLeftCorner = ShapeTreatmentFactory.defaultCorner();
    /**
     * Corner sizes are RectMeasurer objects, so a size can be a fixed value like this one or any
     * other measurer passed to a FromSize setter.
     */
    public RectMeasurer bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
    /**
     * Edges use Material's EdgeTreatment type directly, while corners use DrawOps.
     */
    public EdgeTreatment bottomEdge = ShapeTreatmentFactory.defaultEdge();
    public DrawOps bottomRightCorner = ShapeTreatmentFactory.defaultCorner();
    public RectMeasurer bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
    public EdgeTreatment leftEdge = ShapeTreatmentFactory.defaultEdge();
    public EdgeTreatment rightEdge = ShapeTreatmentFactory.defaultEdge();
    public EdgeTreatment topEdge = ShapeTreatmentFactory.defaultEdge();
    public DrawOps topLeftCorner = ShapeTreatmentFactory.defaultCorner();
    public RectMeasurer topLeftCornerSize = new AbsoluteCornerSize(0.0f);
    public DrawOps topRightCorner = ShapeTreatmentFactory.defaultCorner();
    public RectMeasurer topRightCornerSize = new AbsoluteCornerSize(0.0f);

    /**
     * Lets outside code reach any instance case by raw id; the id is reduced the same way as the
     * typed setters' ids.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * The static getters hand back the stored reference from the given builder; the object is not
     * copied.
     */
    public static DrawOps getBottomLeftCorner(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (DrawOps) staticDispatch(64407, shapeAppearanceBuilder);
    }

    public static DrawOps getBottomRightCorner(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (DrawOps) staticDispatch(171686, shapeAppearanceBuilder);
    }

    public static EdgeTreatment getLeftEdge(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (EdgeTreatment) staticDispatch(166916, shapeAppearanceBuilder);
    }

    public static EdgeTreatment getRightEdge(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (EdgeTreatment) staticDispatch(57250, shapeAppearanceBuilder);
    }

    public static EdgeTreatment getTopEdge(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (EdgeTreatment) staticDispatch(233676, shapeAppearanceBuilder);
    }

    public static EdgeTreatment getBottomEdge(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (EdgeTreatment) staticDispatch(119235, shapeAppearanceBuilder);
    }

    public static RectMeasurer getBottomLeftCornerSize(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (RectMeasurer) staticDispatch(81099, shapeAppearanceBuilder);
    }

    public static RectMeasurer getBottomRightCornerSize(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (RectMeasurer) staticDispatch(100170, shapeAppearanceBuilder);
    }

    public static DrawOps getTopLeftCorner(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (DrawOps) staticDispatch(62017, shapeAppearanceBuilder);
    }

    public static DrawOps getTopRightCorner(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (DrawOps) staticDispatch(85861, shapeAppearanceBuilder);
    }

    public static RectMeasurer getTopLeftCornerSize(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (RectMeasurer) staticDispatch(197912, shapeAppearanceBuilder);
    }

    public static RectMeasurer getTopRightCornerSize(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        return (RectMeasurer) staticDispatch(71561, shapeAppearanceBuilder);
    }

    /**
     * Returns the radius held by a CornerPath or ArcSegment, or -1 for any other corner type. The
     * corner setters use this value to decide whether to copy a size.
     */
    public static float approximateRadius(DrawOps drawOps) {
        return ((Float) staticDispatch(76333, drawOps)).floatValue();
    }

    public ShapeAppearanceBuilder setAllCornerSizes(float f) {
        return (ShapeAppearanceBuilder) dispatch(107282, Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setAllCornerSizesFromSize(RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(45299, rectMeasurer);
    }

    public ShapeAppearanceBuilder setBottomEdge(EdgeTreatment baseRenderer) {
        return (ShapeAppearanceBuilder) dispatch(176423, baseRenderer);
    }

    public ShapeAppearanceBuilder setBottomLeftCorner(DrawOps drawOps) {
        return (ShapeAppearanceBuilder) dispatch(54842, drawOps);
    }

    public ShapeAppearanceBuilder setBottomLeftCornerSize(float f) {
        return (ShapeAppearanceBuilder) dispatch(138283, Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setBottomLeftCornerSizeFromSize(RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(119212, rectMeasurer);
    }

    public ShapeAppearanceBuilder setBottomRightCorner(DrawOps drawOps) {
        return (ShapeAppearanceBuilder) dispatch(102527, drawOps);
    }

    public ShapeAppearanceBuilder setBottomRightCornerSize(float f) {
        return (ShapeAppearanceBuilder) dispatch(38160, Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setBottomRightCornerSizeFromSize(RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(97761, rectMeasurer);
    }

    public ShapeAppearanceBuilder setCornerTreatment(DrawOps drawOps) {
        return (ShapeAppearanceBuilder) dispatch(154965, drawOps);
    }

    public ShapeAppearanceBuilder setCornerTreatmentAt(int i, float f) {
        return (ShapeAppearanceBuilder) dispatch(121588, Integer.valueOf(i), Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setAllEdges(EdgeTreatment baseRenderer) {
        return (ShapeAppearanceBuilder) dispatch(219334, baseRenderer);
    }

    public ShapeAppearanceBuilder setLeftEdge(EdgeTreatment baseRenderer) {
        return (ShapeAppearanceBuilder) dispatch(59618, baseRenderer);
    }

    public ShapeAppearanceBuilder setRightEdge(EdgeTreatment baseRenderer) {
        return (ShapeAppearanceBuilder) dispatch(212195, baseRenderer);
    }

    public ShapeAppearanceBuilder setTopEdge(EdgeTreatment baseRenderer) {
        return (ShapeAppearanceBuilder) dispatch(90612, baseRenderer);
    }

    public ShapeAppearanceBuilder setTopLeftCorner(DrawOps drawOps) {
        return (ShapeAppearanceBuilder) dispatch(73927, drawOps);
    }

    public ShapeAppearanceBuilder setTopLeftCornerSize(float f) {
        return (ShapeAppearanceBuilder) dispatch(93000, Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setTopLeftCornerSizeFromSize(RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(26249, rectMeasurer);
    }

    public ShapeAppearanceBuilder setTopRightCorner(DrawOps drawOps) {
        return (ShapeAppearanceBuilder) dispatch(78700, drawOps);
    }

    public ShapeAppearanceBuilder setTopRightCornerSize(float f) {
        return (ShapeAppearanceBuilder) dispatch(143069, Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setTopRightCornerSizeFromSize(RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(81086, rectMeasurer);
    }

    /**
     * Starts from the field defaults above.
     */
    public ShapeAppearanceBuilder() {
    }

    /**
     * Copies all twelve references from an existing model. The treatment and size objects end up
     * shared between that model and this builder rather than cloned.
     */
    public ShapeAppearanceBuilder(ShapeAppearanceModel shapeAppearance) {
        this.topLeftCorner = shapeAppearance.topLeftCorner;
        this.topRightCorner = shapeAppearance.topRightCorner;
        this.bottomRightCorner = shapeAppearance.bottomRightCorner;
        this.bottomLeftCorner = shapeAppearance.bottomLeftCorner;
        this.topLeftCornerSize = shapeAppearance.topLeftCornerSize;
        this.topRightCornerSize = shapeAppearance.topRightCornerSize;
        this.bottomRightCornerSize = shapeAppearance.bottomRightCornerSize;
        this.bottomLeftCornerSize = shapeAppearance.bottomLeftCornerSize;
        this.topEdge = shapeAppearance.topEdge;
        this.rightEdge = shapeAppearance.rightEdge;
        this.bottomEdge = shapeAppearance.bottomEdge;
        this.leftEdge = shapeAppearance.leftEdge;
    }

    /**
     * The At setters pass a corner type id together with either a float size or a RectMeasurer to
     * dispatch.
     */
    public ShapeAppearanceBuilder setTopLeftCornerSizeAt(int i, float f) {
        return (ShapeAppearanceBuilder) dispatch(166901, Integer.valueOf(i), Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setTopLeftCornerSizeAtFromSize(int i, RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(135910, Integer.valueOf(i), rectMeasurer);
    }

    public ShapeAppearanceBuilder setTopRightCornerSizeAt(int i, float f) {
        return (ShapeAppearanceBuilder) dispatch(228890, Integer.valueOf(i), Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setTopRightCornerSizeAtFromSize(int i, RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(200283, Integer.valueOf(i), rectMeasurer);
    }

    public ShapeAppearanceBuilder setBottomLeftCornerSizeAt(int i, float f) {
        return (ShapeAppearanceBuilder) dispatch(178808, Integer.valueOf(i), Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setBottomLeftCornerSizeAtFromSize(int i, RectMeasurer rectMeasurer) {
        return (ShapeAppearanceBuilder) dispatch(14313, Integer.valueOf(i), rectMeasurer);
    }

    public ShapeAppearanceBuilder setBottomRightCornerSizeAt(int i, float f) {
        return (ShapeAppearanceBuilder) dispatch(147821, Integer.valueOf(i), Float.valueOf(f));
    }

    public ShapeAppearanceBuilder setBottomRightCornerSizeAtFromSize(int i, RectMeasurer rectMeasurer) {
        // Like the other At setters, this passes the int corner type first and the RectMeasurer
        // second, which is the args order dispatch reads.
        return (ShapeAppearanceBuilder) dispatch(14, Integer.valueOf(i), rectMeasurer);
    }

    public ShapeAppearanceModel build() {
        return (ShapeAppearanceModel) dispatch(205025, new Object[0]);
    }

    // routes an encoded call id to its implementation; setters return this builder
    private Object dispatch(int i, Object... args) {
        // The remainder of the id, modulo a value mixed from SeedGenerator.getSeed(), picks the
        // branch. Cases that assign a field return this, and unmatched remainders return null, so
        // a chained setter needs an id that lands on a case.
        int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
        if (caseId == 1) {
            // Each call creates a new ShapeAppearanceModel from the builder's current fields, so
            // the builder can be changed and built again.
            return new ShapeAppearanceModel(this, null);
        }
        if (caseId == 2) {
            // Sets all four sizes to the same float, each through its own size setter.
            float floatValue = ((Float) args[0]).floatValue();
            return setTopLeftCornerSize(floatValue).setTopRightCornerSize(floatValue).setBottomRightCornerSize(floatValue).setBottomLeftCornerSize(floatValue);
        } else if (caseId == 3) {
            // The same RectMeasurer instance is installed for all four corners, so they share it.
            RectMeasurer rectMeasurer = (RectMeasurer) args[0];
            return setTopLeftCornerSizeFromSize(rectMeasurer).setTopRightCornerSizeFromSize(rectMeasurer).setBottomRightCornerSizeFromSize(rectMeasurer).setBottomLeftCornerSizeFromSize(rectMeasurer);
        } else if (caseId == 4) {
            // The int picks a corner type through ShapeTreatmentFactory.createCorner and the float
            // gives a size. The treatments are set first and the sizes last, so the given size
            // replaces any radius copied from the new corners.
            return setCornerTreatment(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setAllCornerSizes(((Float) args[1]).floatValue());
        } else {
            switch (caseId) {
                case 5:
                    // One DrawOps instance goes to all four corners, and each corner setter may
                    // also copy its radius into that corner's size.
                    DrawOps drawOps = (DrawOps) args[0];
                    return setTopLeftCorner(drawOps).setTopRightCorner(drawOps).setBottomRightCorner(drawOps).setBottomLeftCorner(drawOps);
                case 6:
                    // All four edges share one EdgeTreatment instance. The order left, top, right,
                    // bottom has no effect, since each setter writes only its own field.
                    EdgeTreatment baseRenderer = (EdgeTreatment) args[0];
                    return setLeftEdge(baseRenderer).setTopEdge(baseRenderer).setRightEdge(baseRenderer).setBottomEdge(baseRenderer);
                case 7:
                    // The single-field setters from here on store the argument as given and return
                    // this; a null argument is stored without a check.
                    this.bottomEdge = (EdgeTreatment) args[0];
                    return this;
                case 8:
                    // The corner from createCorner(type) is installed first and the size second.
                    // An explicit size of 4 therefore wins even if the new corner carries a radius
                    // of 8.
                    return setBottomLeftCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setBottomLeftCornerSize(((Float) args[1]).floatValue());
                case 9:
                    return setBottomLeftCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setBottomLeftCornerSizeFromSize((RectMeasurer) args[1]);
                case 10:
                    // Corner setters store the treatment first, then ask approximateRadius for its
                    // radius.
                    DrawOps bottomLeft = (DrawOps) args[0];
                    this.bottomLeftCorner = bottomLeft;
                    float bottomLeftRadius = approximateRadius(bottomLeft);
                    // A result of -1 means the corner type has no radius, so the existing size is
                    // kept. Any other value, for example a CornerPath radius of 6, becomes an
                    // AbsoluteCornerSize of 6. A radius stored as exactly -1 is treated the same
                    // as no radius.
                    if (bottomLeftRadius == -1.0f) {
                        return this;
                    }
                    setBottomLeftCornerSize(bottomLeftRadius);
                    return this;
                case 11:
                    // A float size is wrapped in a new AbsoluteCornerSize.
                    this.bottomLeftCornerSize = new AbsoluteCornerSize(((Float) args[0]).floatValue());
                    return this;
                case 12:
                    // A RectMeasurer size is stored as given.
                    this.bottomLeftCornerSize = (RectMeasurer) args[0];
                    return this;
                case 13:
                    // Uses the same corner-then-size order as the bottom-left cases, for the
                    // bottom-right corner.
                    return setBottomRightCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setBottomRightCornerSize(((Float) args[1]).floatValue());
                case 14:
                    return setBottomRightCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setBottomRightCornerSizeFromSize((RectMeasurer) args[1]);
                case 15:
                    // Follows the same radius rule as the bottom-left corner case above.
                    DrawOps bottomRight = (DrawOps) args[0];
                    this.bottomRightCorner = bottomRight;
                    float bottomRightRadius = approximateRadius(bottomRight);
                    if (bottomRightRadius == -1.0f) {
                        return this;
                    }
                    setBottomRightCornerSize(bottomRightRadius);
                    return this;
                case 16:
                    this.bottomRightCornerSize = new AbsoluteCornerSize(((Float) args[0]).floatValue());
                    return this;
                case 17:
                    this.bottomRightCornerSize = (RectMeasurer) args[0];
                    return this;
                case 18:
                    // Edges have no size to update, so these cases only store the treatment.
                    this.leftEdge = (EdgeTreatment) args[0];
                    return this;
                case 19:
                    this.rightEdge = (EdgeTreatment) args[0];
                    return this;
                case 20:
                    this.topEdge = (EdgeTreatment) args[0];
                    return this;
                case 21:
                    // These are the top-left counterparts of the corner, size and measurer cases
                    // above, with the same order and radius rule.
                    return setTopLeftCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setTopLeftCornerSize(((Float) args[1]).floatValue());
                case 22:
                    return setTopLeftCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setTopLeftCornerSizeFromSize((RectMeasurer) args[1]);
                case 23:
                    DrawOps topLeft = (DrawOps) args[0];
                    this.topLeftCorner = topLeft;
                    float topLeftRadius = approximateRadius(topLeft);
                    if (topLeftRadius == -1.0f) {
                        return this;
                    }
                    setTopLeftCornerSize(topLeftRadius);
                    return this;
                case 24:
                    this.topLeftCornerSize = new AbsoluteCornerSize(((Float) args[0]).floatValue());
                    return this;
                case 25:
                    this.topLeftCornerSize = (RectMeasurer) args[0];
                    return this;
                case 26:
                    // These are the top-right counterparts; createCorner runs before the size
                    // setter here too.
                    return setTopRightCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setTopRightCornerSize(((Float) args[1]).floatValue());
                case 27:
                    return setTopRightCorner(ShapeTreatmentFactory.createCorner(((Integer) args[0]).intValue())).setTopRightCornerSizeFromSize((RectMeasurer) args[1]);
                case 28:
                    // As for the other corners, the size follows the radius only when
                    // approximateRadius does not return -1.
                    DrawOps topRight = (DrawOps) args[0];
                    this.topRightCorner = topRight;
                    float topRightRadius = approximateRadius(topRight);
                    if (topRightRadius == -1.0f) {
                        return this;
                    }
                    setTopRightCornerSize(topRightRadius);
                    return this;
                case 29:
                    this.topRightCornerSize = new AbsoluteCornerSize(((Float) args[0]).floatValue());
                    return this;
                case 30:
                    this.topRightCornerSize = (RectMeasurer) args[0];
                    return this;
                default:
                    return null;
            }
        }
    }

    // routes an encoded call id to its static implementation
    public static Object staticDispatch(int i, Object... args) {
        // Remainders 33 to 44 read one field from the builder passed as the first argument, and 45
        // computes a radius.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 33:
                return ((ShapeAppearanceBuilder) args[0]).topLeftCorner;
            case 34:
                return ((ShapeAppearanceBuilder) args[0]).rightEdge;
            case 35:
                return ((ShapeAppearanceBuilder) args[0]).bottomEdge;
            case 36:
                return ((ShapeAppearanceBuilder) args[0]).leftEdge;
            case 37:
                return ((ShapeAppearanceBuilder) args[0]).topRightCorner;
            case 38:
                return ((ShapeAppearanceBuilder) args[0]).bottomRightCorner;
            case 39:
                return ((ShapeAppearanceBuilder) args[0]).bottomLeftCorner;
            case 40:
                return ((ShapeAppearanceBuilder) args[0]).topLeftCornerSize;
            case 41:
                return ((ShapeAppearanceBuilder) args[0]).topRightCornerSize;
            case 42:
                return ((ShapeAppearanceBuilder) args[0]).bottomRightCornerSize;
            case 43:
                return ((ShapeAppearanceBuilder) args[0]).bottomLeftCornerSize;
            case 44:
                return ((ShapeAppearanceBuilder) args[0]).topEdge;
            case 45:
                // -1 when the corner type carries no radius
                DrawOps drawOps = (DrawOps) args[0];
                // CornerPath is tested before ArcSegment, and the matching type's radius field is
                // returned boxed as a Float.
                if (drawOps instanceof CornerPath) {
                    return Float.valueOf(((CornerPath) drawOps).radius);
                }
                if (drawOps instanceof ArcSegment) {
                    return Float.valueOf(((ArcSegment) drawOps).radius);
                }
                // Any other corner type, including null since instanceof is false for null, gets
                // the -1 sentinel.
                return Float.valueOf(-1.0f);
            default:
                return null;
        }
    }
}
