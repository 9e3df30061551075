/*
 * Holds four final corner size measurers, one per corner, set once in clockwise order from the
 * top-left. Static getters read them back through a selector dispatcher that maps each case to one
 * field.
 */
package app.ui;

public class CornerTreatments {
    public final RectMeasurer bottomLeft;
    public final RectMeasurer bottomRight;
    public final RectMeasurer topLeft;
    public final RectMeasurer topRight;

    /**
     * Parameters run clockwise (top-left, top-right, bottom-right, bottom-left), unlike the field
     * declaration order, so swapping two arguments silently swaps those corners.
     */
    public CornerTreatments(RectMeasurer topLeft, RectMeasurer topRight, RectMeasurer bottomRight, RectMeasurer bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * The marker argument only tells this overload apart; it is not stored, and construction is
     * the same as in the four-argument form.
     */
    public CornerTreatments(RectMeasurer topLeft, RectMeasurer topRight, RectMeasurer bottomRight, RectMeasurer bottomLeft, EmptyMarker token) {
        this(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Each getter passes its instance as args[0]. Its selector must reduce to the case for its own
     * field, because any other remainder yields null.
     */
    public static RectMeasurer getBottomLeft(CornerTreatments cornerTreatments) {
        return (RectMeasurer) dispatchStatic(85830, cornerTreatments);
    }

    public static RectMeasurer getBottomRight(CornerTreatments cornerTreatments) {

        return (RectMeasurer) dispatchStatic(76293, cornerTreatments);
    }

    public static RectMeasurer getTopLeft(CornerTreatments cornerTreatments) {

        return (RectMeasurer) dispatchStatic(35763, cornerTreatments);
    }

    public static RectMeasurer getTopRight(CornerTreatments cornerTreatments) {

        return (RectMeasurer) dispatchStatic(78676, cornerTreatments);
    }

    // Routes a selector to the matching field; the selector is reduced by a runtime seed.
    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                return ((CornerTreatments) args[0]).topLeft;
            case 4:
                return ((CornerTreatments) args[0]).topRight;
            case 5:
                return ((CornerTreatments) args[0]).bottomRight;
            case 6:
                return ((CornerTreatments) args[0]).bottomLeft;
            default:
                return null;
        }
    }
}
