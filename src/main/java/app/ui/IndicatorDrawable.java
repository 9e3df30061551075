package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable of a progress indicator: its drawing delegate draws the track, then either the
 * segments its animator delegate moves (indeterminate) or one segment up to the level.
 */
public class IndicatorDrawable extends Drawable {
    public final ProgressStyle spec;
    public final IndicatorDelegate<?> drawingDelegate;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public IndeterminateAnimatorDelegate<?> animatorDelegate;
    public boolean showing;
    public boolean hiding;
    public int alpha = 255;

    public IndicatorDrawable(ProgressStyle spec, IndicatorDelegate<?> drawingDelegate) {
        this.spec = spec;
        this.drawingDelegate = drawingDelegate;
        drawingDelegate.host = this;
    }

    public void setAnimatorDelegate(IndeterminateAnimatorDelegate<?> animatorDelegate) {
        this.animatorDelegate = animatorDelegate;
        animatorDelegate.registerDrawable(this);
        invalidateSelf();
    }

    /** Whether the indicator is being shown (its track grows in). */
    public boolean isStartMode() {
        return showing;
    }

    /** Whether the indicator is being hidden (its track shrinks away). */
    public boolean isEndMode() {
        return hiding;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || !isVisible()) {
            return;
        }
        canvas.save();
        drawingDelegate.applyCanvasTransform(canvas, bounds, 1f);
        drawingDelegate.drawFullTrack(canvas, paint);
        if (animatorDelegate != null) {
            for (int i = 0; i < animatorDelegate.segmentColors.length; i++) {
                drawingDelegate.drawArcSegment(canvas, paint, animatorDelegate.segmentPositions[2 * i],
                        animatorDelegate.segmentPositions[2 * i + 1], animatorDelegate.segmentColors[i]);
            }
        } else if (spec.colors.length > 0) {
            drawingDelegate.drawArcSegment(canvas, paint, 0f, getLevel() / 10000f, spec.colors[0]);
        }
        canvas.restore();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawingDelegate.getWidthScale();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawingDelegate.getHeightScale();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
