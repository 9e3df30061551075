package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Spec of a circular progress indicator: size and inset of the circle, track thickness, stroke
 * and cap size, direction (0 clockwise) and where the track grows while showing and hiding.
 */
public class IndicatorConfig extends ProgressStyle {
    public int size;
    public int inset;
    public int direction;
    public int strokeWidth;
    public int capSize;
    public int alignment;
    public int color;
    public int indicatorWidth;
    public int indicatorHeight;
    public int trackThickness;

    public IndicatorConfig(Context context, AttributeSet attrs) {
        super(context, attrs, LayoutIds.indicatorStyle, StyleIds.defaultIndicator);
        refreshState();
    }

    /** Keeps the derived values consistent: the stroke is the track, the circle fits it twice. */
    @Override
    public void refreshState() {
        strokeWidth = trackThickness > 0 ? trackThickness : radius;
        size = Math.max(Math.max(indicatorWidth, indicatorHeight), strokeWidth * 2);
        capSize = Math.min(innerRadius, strokeWidth / 2);
        color = colors.length > 0 ? colors[0] : currentColor;
    }
}
