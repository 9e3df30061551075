package app.ui;

public class CornerTreatments {
    public final CornerTreatmentSpec bottomLeft;
    public final CornerTreatmentSpec bottomRight;
    public final CornerTreatmentSpec topLeft;
    public final CornerTreatmentSpec topRight;

    public CornerTreatments(CornerTreatmentSpec topLeft, CornerTreatmentSpec topRight, CornerTreatmentSpec bottomRight, CornerTreatmentSpec bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public CornerTreatments(CornerTreatmentSpec topLeft, CornerTreatmentSpec topRight, CornerTreatmentSpec bottomRight, CornerTreatmentSpec bottomLeft, TreatmentsCreationToken token) {
        this(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static CornerTreatmentSpec getBottomLeft(CornerTreatments cornerTreatments) {
        return (CornerTreatmentSpec) dispatchStatic(85830, cornerTreatments);
    }

    public static CornerTreatmentSpec getBottomRight(CornerTreatments cornerTreatments) {

        return (CornerTreatmentSpec) dispatchStatic(76293, cornerTreatments);
    }

    public static CornerTreatmentSpec getTopLeft(CornerTreatments cornerTreatments) {

        return (CornerTreatmentSpec) dispatchStatic(35763, cornerTreatments);
    }

    public static CornerTreatmentSpec getTopRight(CornerTreatments cornerTreatments) {

        return (CornerTreatmentSpec) dispatchStatic(78676, cornerTreatments);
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
