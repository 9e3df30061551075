/*
 * Maps a descendant view's bounds into an ancestor ViewGroup's coordinates. One branch sets a rect
 * to the view's own size and passes it on. Another builds the descendant-to-ancestor matrix by
 * recursing up the parent chain. A third maps the rect through that matrix and rounds it. Each
 * public method passes through the keyed dispatch, and per-thread Matrix and RectF scratch objects
 * avoid allocating on repeated calls.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils {
    /**
     * ThreadLocal gives each thread its own scratch objects, so concurrent calls never share one
     * Matrix or RectF.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        dispatch(214563, parent, descendant, out);
    }

    public static void getDescendantMatrix(ViewParent ancestor, View descendant, Matrix out) {
        dispatch(45300, ancestor, descendant, out);
    }

    public static void transformRectToGroup(ViewGroup group, View view, Rect rect) {
        dispatch(50069, group, view, rect);
    }

    // Routes each call key to its implementation.
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 3:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                View view = (View) objArr[1];
                Rect rect = (Rect) objArr[2];
                // Starts from local bounds at the origin; for example, a 200x100 view gives
                // (0,0,200,100) before mapping.
                rect.set(0, 0, view.getWidth(), view.getHeight());
                transformRectToGroup(viewGroup, view, rect);
                return null;
            case 4:
                ViewParent viewParent = (ViewParent) objArr[0];
                View view2 = (View) objArr[1];
                Matrix matrix = (Matrix) objArr[2];
                ViewParent parent = view2.getParent();
                // Recursion stops once the parent is the ancestor or is not a View, so the
                // ancestor's own transform is never included.
                if ((parent instanceof View) && parent != viewParent) {
                    View view3 = (View) parent;
                    getDescendantMatrix(viewParent, view3, matrix);
                    // Applied after the outer transforms compose, this subtracts the parent's
                    // scroll, because children are drawn shifted by it.
                    matrix.preTranslate(-view3.getScrollX(), -view3.getScrollY());
                }
                // Pre-multiplying applies this view's offset before its ancestors' transforms;
                // left 10 and top 20 under an unscrolled parent shift points by (10,20).
                matrix.preTranslate(view2.getLeft(), view2.getTop());
                // A view with no rotation, scale or translation needs no extra concatenation.
                if (view2.getMatrix().isIdentity()) {
                    return null;
                }
                matrix.preConcat(view2.getMatrix());
                return null;
            case 5:
                ViewGroup viewGroup2 = (ViewGroup) objArr[0];
                View view4 = (View) objArr[1];
                Rect rect2 = (Rect) objArr[2];
                ThreadLocal<Matrix> threadLocal = matrixCache;
                Matrix matrix2 = threadLocal.get();
                if (matrix2 == null) {
                    matrix2 = new Matrix();
                    threadLocal.set(matrix2);
                } else {
                    // The reused matrix must start as identity, because getDescendantMatrix only
                    // pre-multiplies onto what it receives.
                    matrix2.reset();
                }
                getDescendantMatrix(viewGroup2, view4, matrix2);
                ThreadLocal<RectF> threadLocal2 = rectFCache;
                RectF rectF = threadLocal2.get();
                if (rectF == null) {
                    rectF = new RectF();
                    threadLocal2.set(rectF);
                }
                // The cached RectF needs no reset since set overwrites all four edges.
                rectF.set(rect2);
                matrix2.mapRect(rectF);
                // Adding 0.5 before truncating rounds 10.6 to 11; negative values truncate toward
                // zero, so -10.6 becomes -10.
                rect2.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
                return null;
            default:
                return null;
        }
    }
}
