/*
 * Wraps a corner measurement in an AdjustedCornerSize that applies the stored scale factor. A
 * measurer that is already a ScaleFactor is returned as is, so scaling is not stacked.
 */
package app.ui;

public class ScaledWrapper implements CornerSizeOperator {
    public final float scale;
    public final RoundRectDrawable source;

    @Override
    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }

    public ScaledWrapper(RoundRectDrawable parent, float scaleFactor) {

        this.source = parent;
        this.scale = scaleFactor;
    }

    @Override
    public RectMeasurer wrap(RectMeasurer o) {
        return (RectMeasurer) dispatch(14531, o);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 227: {
                RectMeasurer corner = (RectMeasurer) args[0];
                // Non-ScaleFactor measurers get a new wrapper on each call; ScaleFactor instances
                // pass through unchanged.
                return !(corner instanceof ScaleFactor) ? new AdjustedCornerSize(this.scale, corner) : corner;
            }
        }
        return null;
    }
}
