package app.ui;

/**
 * Floating button's elevation and image state: the resting elevation (size), the current shadow
 * size and the scale of its image during show and hide animations.
 */
public class MatrixTarget {
    public float size;
    public float shadowSize;
    public float imageMatrixScale = 1f;

    public void updateShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
    }

    public static void applyFraction(MatrixTarget target, float fraction) {
        target.imageMatrixScale = fraction;
    }
}
