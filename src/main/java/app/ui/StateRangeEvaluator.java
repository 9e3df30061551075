package app.ui;

import android.graphics.RectF;

/**
 * Corner size between a start corner (measured in the start bounds) and an end corner (measured in
 * the end bounds), at the given progress within the range.
 */
public final class StateRangeEvaluator implements StateEvaluator {
    public final RectF startBounds;
    public final RectF endBounds;
    public final float rangeStart;
    public final float rangeEnd;
    public final float progress;

    public StateRangeEvaluator(RectF startBounds, RectF endBounds, float rangeStart, float rangeEnd, float progress) {
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.progress = progress;
    }

    @Override
    public RectMeasurer evaluate(RectMeasurer start, RectMeasurer end) {
        return new AbsoluteCornerSize(TransitionUtils.interpolateRange(
                start.measureRect(startBounds), end.measureRect(endBounds), rangeStart, rangeEnd, progress));
    }
}
