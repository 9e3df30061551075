package app.ui;

/**
 * Gets vectors by position, finds the nearest position to a point, measures distances, and offers
 * a code-based dispatch.
 */
public interface VectorMath {
    double[] getVector(int position);

    int findNearest(double[] xy);

    Object dispatch(int code, Object... args);

    double distance(double[] a, double[] b);
}
