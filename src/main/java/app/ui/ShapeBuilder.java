/*
 * Contract for building, filling into a RectF and checking CurveSegment shapes, plus an
 * opcode-based invoke entry.
 */
package app.ui;

import android.graphics.RectF;

public interface ShapeBuilder {
    boolean isValidShape(CurveSegment circularRevealState);

    void fillShape(RectF rect, float insetX, CurveSegment state);

    CurveSegment createShape(float left, float top, float right, float bottom, float insetX, float cx, float cy);

    Object invoke(int subtypeId, Object... obj);
}
