package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws an indicator of a given spec: its track and segments, in its own coordinates. */
public abstract class IndicatorDelegate<S extends ProgressStyle> {
    public final S config;
    public IndicatorDrawable host;

    public IndicatorDelegate(S config) {
        this.config = config;
    }

    public abstract int getWidthScale();

    public abstract int getHeightScale();

    /** Moves and scales the canvas to the delegate's coordinates for the bounds. */
    public abstract void applyCanvasTransform(Canvas canvas, Rect bounds, float fraction);

    public abstract void drawFullTrack(Canvas canvas, Paint paint);

    /** Draws the segment from start to end (fractions of the track) in the colour. */
    public abstract void drawArcSegment(Canvas canvas, Paint paint, float start, float end, int color);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
