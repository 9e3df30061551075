package app.ui;

import com.google.android.material.shape.EdgeTreatment;

/** Creates corner and edge treatments: rounded (family 0) or cut (family 1) corners, plain edges. */
public final class ShapeTreatmentFactory {
    public static DrawOps createCorner(int cornerFamily) {
        return cornerFamily == 1 ? new ArcSegment() : new CornerPath();
    }

    public static DrawOps createCornerTreatment() {
        return new CornerPath();
    }

    public static DrawOps defaultCorner() {
        return createCornerTreatment();
    }

    public static EdgeTreatment createEdgeTreatment() {
        return new EdgeTreatment();
    }

    public static EdgeTreatment defaultEdge() {
        return createEdgeTreatment();
    }
}
