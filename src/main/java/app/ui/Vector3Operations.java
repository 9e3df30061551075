/*
 * Converts between ARGB colors and three-component Lab points with Material's ColorUtils and
 * measures squared distance between points. Each interface method boxes its arguments into invoke,
 * whose seed-reduced remainder picks the branch.
 */
package app.ui;

import com.google.android.material.color.utilities.ColorUtils;

/** Implementation of {@link VectorMath} for 3-element double vectors. */
public final class Vector3Operations implements VectorMath {

    @Override
    public double[] getVector(int i) {
        return (double[]) invoke(43658, Integer.valueOf(i));
    }

    @Override
    public int findNearest(double[] point) {
        // If the reduced code hits no case, invoke returns null and unboxing the Integer throws
        // NullPointerException.
        return (Integer) invoke(98891, new Object[]{point});
    }

    @Override
    public double distance(double[] a, double[] b) {
        return (Double) invoke(28596, a, b);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return invoke(operation, args);
    }

    private Object invoke(int operation, Object... args) {
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1147: {
                double[] pt = (double[]) args[0];
                // Reads only the first three components, so a longer array is accepted and a
                // shorter one throws ArrayIndexOutOfBoundsException.
                return ColorUtils.argbFromLab(pt[0], pt[1], pt[2]);
            }
            case 2372: {
                double[] a = (double[]) args[0];
                double[] b = (double[]) args[1];
                // No square root is taken, e.g. a = (50, 10, 0) and b = (40, 13, 4) give 100 + 9 +
                // 16 = 125; the ordering is the same as for true distance.
                double dx = a[0] - b[0];
                double dy = a[1] - b[1];
                double dz = a[2] - b[2];
                // squared euclidean distance
                return dx * dx + dy * dy + dz * dz;
            }
            case 746: {
                double[] raw = ColorUtils.labFromArgb(((Integer) args[0]).intValue());
                // Copies exactly three components into a new array, so the caller never holds the
                // array the library returned.
                return new double[]{raw[0], raw[1], raw[2]};
            }
            default:
                return null;
        }
    }
}
