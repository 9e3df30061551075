/*
 * A Transform bound to one RectF: apply passes the given measurer and the stored bounds to
 * BoundsTransforms.computeLayout and returns the result. apply and invoke both go through
 * dispatch, which yields null for ids whose remainder matches no case.
 */
package app.ui;

import android.graphics.RectF;

public final class RectClipper implements Transform {
    public final RectF bounds;

    public RectClipper(RectF area) {
        bounds = area;
    }


    @Override
    public final RectMeasurer apply(RectMeasurer rectMeasurer) {
        return (RectMeasurer) dispatch(62211, rectMeasurer);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 227:
                RectMeasurer rectMeasurer = (RectMeasurer) objArr[0];
                return BoundsTransforms.computeLayout(bounds, rectMeasurer);
            default:
                return null;
        }
    }
}
