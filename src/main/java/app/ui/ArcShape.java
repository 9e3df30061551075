/*
 * Appends an elliptical arc to a Path in a coordinate space defined by a transform matrix. The
 * constructor sets the bounds, and the public static setters set the start and sweep angles. The
 * class's own accessors read and write these six fields only through token-keyed switches:
 * dispatch2 for instance access and dispatchStatic for the static helpers. transformPath maps the
 * path into untransformed space with the inverse of the given matrix, adds the arc over the bounds
 * rectangle, then maps the path back.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ArcShape extends PathMatrixTransform {
    /**
     * A single static rectangle shared by every instance; each transformPath refills it just
     * before arcTo reads it.
     */
    public static final RectF SCRATCH_RECT = new RectF();
    @Deprecated
    public float bottom;
    @Deprecated
    public float left;
    @Deprecated
    public float right;
    @Deprecated
    public float startAngle;
    @Deprecated
    public float sweepAngle;
    @Deprecated
    public float top;

    /**
     * Bounds come in left, top, right, bottom order. The start and sweep angles stay 0 until the
     * static setters change them.
     */
    public ArcShape(float f, float f2, float f3, float f4) {
        setLeft(f);
        setTop(f2);
        setRight(f3);
        setBottom(f4);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }

    /**
     * Static counterpart used by the public helpers. Cases 4–7 and 10–11 read through the private
     * getters of the ArcShape in objArr[0]. Cases 8–9 store the Float in objArr[1] as the start or
     * sweep angle. Any remainder without a case returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4:
                return Float.valueOf(((ArcShape) objArr[0]).getLeft());
            case 5:
                return Float.valueOf(((ArcShape) objArr[0]).getTop());
            case 6:
                return Float.valueOf(((ArcShape) objArr[0]).getRight());
            case 7:
                return Float.valueOf(((ArcShape) objArr[0]).getBottom());
            case 8:
                ((ArcShape) objArr[0]).setStartAngle(((Float) objArr[1]).floatValue());
                return null;
            case 9:
                ((ArcShape) objArr[0]).setSweepAngle(((Float) objArr[1]).floatValue());
                return null;
            case 10:
                return Float.valueOf(((ArcShape) objArr[0]).getStartAngle());
            case 11:
                return Float.valueOf(((ArcShape) objArr[0]).getSweepAngle());
            default:
                return null;
        }
    }

    private float getBottom() {
        return ((Float) dispatch2(190732)).floatValue();
    }

    /**
     * Public static readers pass a fixed token to dispatchStatic and unbox the returned Float. A
     * null result, from a remainder that hits no returning case, would throw NullPointerException
     * on unboxing.
     */
    public static float getBottom(ArcShape arcShape) {
        return ((Float) dispatchStatic(9543, arcShape)).floatValue();
    }

    private float getLeft() {
        return ((Float) dispatch2(224109)).floatValue();
    }

    public static float getLeft(ArcShape arcShape) {
        return ((Float) dispatchStatic(54836, arcShape)).floatValue();
    }

    private float getRight() {
        return ((Float) dispatch2(95374)).floatValue();
    }

    public static float getRight(ArcShape arcShape) {
        return ((Float) dispatchStatic(233638, arcShape)).floatValue();
    }

    private float getStartAngle() {
        return ((Float) dispatch2(228879)).floatValue();
    }

    public static float getStartAngle(ArcShape arcShape) {
        return ((Float) dispatchStatic(123978, arcShape)).floatValue();
    }

    private float getSweepAngle() {
        return ((Float) dispatch2(66768)).floatValue();
    }

    public static float getSweepAngle(ArcShape arcShape) {
        return ((Float) dispatchStatic(114443, arcShape)).floatValue();
    }

    private float getTop() {
        return ((Float) dispatch2(185969)).floatValue();
    }

    public static float getTop(ArcShape arcShape) {
        return ((Float) dispatchStatic(226485, arcShape)).floatValue();
    }

    /**
     * The bounds setters are private and called only from the constructor. Code elsewhere can
     * still write the public deprecated fields directly.
     */
    private void setBottom(float f) {
        dispatch2(174050, Float.valueOf(f));
    }

    private void setLeft(float f) {
        dispatch2(140675, Float.valueOf(f));
    }

    private void setRight(float f) {
        dispatch2(202660, Float.valueOf(f));
    }

    private void setSweepAngle(float f) {
        dispatch2(162134, Float.valueOf(f));
    }

    public static void setSweepAngle(ArcShape arcShape, float f) {
        dispatchStatic(133513, arcShape, Float.valueOf(f));
    }

    private void setStartAngle(float f) {
        dispatch2(107301, Float.valueOf(f));
    }

    public static void setStartAngle(ArcShape arcShape, float f) {
        dispatchStatic(19080, arcShape, Float.valueOf(f));
    }

    private void setTop(float f) {
        dispatch2(109687, Float.valueOf(f));
    }

    /**
     * Instance-level switch. Cases 12–17 box a field's value, cases 18–23 unbox objArr[0] into a
     * field, and case 1 draws the arc. The private getters unbox whatever comes back, so a null
     * return throws NullPointerException.
     */
    private Object dispatch2(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                Matrix matrix = (Matrix) objArr[0];
                Path path = (Path) objArr[1];
                // The inverse of the supplied matrix is stored in the matrix field inherited from
                // PathMatrixTransform. Mapping the path through it first lets the arc bounds be
                // given in untransformed coordinates.
                matrix.invert(this.matrix);
                path.transform(this.matrix);
                SCRATCH_RECT.set(getLeft(), getTop(), getRight(), getBottom());
                // forceMoveTo is false, so arcTo joins the arc to the path's current point with a
                // line instead of starting a new contour. With bounds 0,0,100,100, start 0 and
                // sweep 90, the arc runs from (100,50) clockwise to (50,100) in Android's y-down
                // space.
                path.arcTo(SCRATCH_RECT, getStartAngle(), getSweepAngle(), false);
                // Reapplying the original matrix returns the existing points to where they were
                // and carries the new arc into the same transformed space.
                path.transform(matrix);
                return null;
            case 12:
                return Float.valueOf(this.bottom);
            case 13:
                return Float.valueOf(this.left);
            case 14:
                return Float.valueOf(this.right);
            case 15:
                return Float.valueOf(this.startAngle);
            case 16:
                return Float.valueOf(this.sweepAngle);
            case 17:
                return Float.valueOf(this.top);
            case 18:
                this.bottom = ((Float) objArr[0]).floatValue();
                return null;
            case 19:
                this.left = ((Float) objArr[0]).floatValue();
                return null;
            case 20:
                this.right = ((Float) objArr[0]).floatValue();
                return null;
            case 21:
                this.startAngle = ((Float) objArr[0]).floatValue();
                return null;
            case 22:
                this.sweepAngle = ((Float) objArr[0]).floatValue();
                return null;
            case 23:
                this.top = ((Float) objArr[0]).floatValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void transformPath(Matrix matrix, Path path) {
        dispatch2(174033, matrix, path);
    }
}
