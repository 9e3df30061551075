package app.ui;

import androidx.annotation.NonNull;

/**
 * Corner treatment that rounds the corner with an arc.
 */
public class CornerPath extends DrawOps {
    public float radius;

    @Deprecated
    public CornerPath(float size) {
        radius = size;
    }

    public CornerPath() {
        radius = -1f;
    }

    @Override
    public void drawShape(
            @NonNull DrawContext shape,
            float startAngle,
            float sweepAngle,
            float radius) {
        // Start the path at the beginning of the corner
        shape.drawLine(0, radius * sweepAngle, 180, 180 - startAngle);

        // Now draw the arc for the Path
        float size = radius * 2 * sweepAngle;
        shape.drawArc(
                0,
                0,
                size,
                size,
                180,
                startAngle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reducedCode = code % (0xda144913 ^ SeedGenerator.getSeed());
        switch (reducedCode) {
            case 2:
                drawShape((DrawContext) args[0], (Float) args[1], (Float) args[2], (Float) args[3]);
                return null;
            default:
                return super.dispatch(reducedCode, args);
        }
    }
}
