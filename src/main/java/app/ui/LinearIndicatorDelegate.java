package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.color.MaterialColors;

/** Draws a linear indicator: a horizontal track and segments along it, mirrored when stacked. */
public class LinearIndicatorDelegate extends IndicatorDelegate<StyledView> {
    public float trackLength;

    public LinearIndicatorDelegate(StyledView config) {
        super(config);
    }

    @Override
    public int getWidthScale() {
        return -1;
    }

    @Override
    public int getHeightScale() {
        return config.radius;
    }

    @Override
    public void applyCanvasTransform(Canvas canvas, Rect bounds, float fraction) {
        trackLength = bounds.width();
        canvas.translate(bounds.left, bounds.top + bounds.height() / 2f);
        if (config.stacked) {
            canvas.scale(-1f, 1f, trackLength / 2f, 0f);
        }
    }

    @Override
    public void drawFullTrack(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MaterialColors.compositeARGBWithAlpha(config.currentColor, host.getAlpha()));
        float half = config.radius / 2f;
        canvas.drawRect(0f, -half, trackLength, half, paint);
    }

    @Override
    public void drawArcSegment(Canvas canvas, Paint paint, float start, float end, int color) {
        if (start == end) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        float half = config.radius / 2f;
        canvas.drawRect(start * trackLength, -half, end * trackLength, half, paint);
    }
}
