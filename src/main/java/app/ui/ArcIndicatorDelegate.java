/*
 * Draws a circular progress indicator on a Canvas. applyCanvasTransform must run first: it moves
 * the canvas into a square coordinate space centered on the indicator, then fills the public
 * radius, stroke, cap and direction fields that the drawing methods read. drawFullTrack strokes
 * the whole ring. drawArcSegment strokes a partial arc between fractional start and end positions
 * and can add rounded caps through drawCap. dispatch routes integer codes to these same methods
 * and passes any code it doesn't match to the superclass.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.color.MaterialColors;

public final class ArcIndicatorDelegate extends IndicatorDelegate<IndicatorConfig> {

    /**
     * Ring radius in indicator units, recomputed on each applyCanvasTransform call; every oval
     * drawn here is centered on the translated origin with this radius.
     */
    public float radius;
    /**
     * Stroke width and cap size are the configured values multiplied by the animation fraction, so
     * both grow from zero as the fraction goes from 0 to 1.
     */
    public float strokeWidth;
    public float capSize;
    public int direction = 1; // 1 = clockwise, -1 = counterclockwise

    public ArcIndicatorDelegate(IndicatorConfig config) {
        super(config);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from SeedGenerator, and the default branch
        // passes this reduced index, not the original code, to super.dispatch.
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        switch (index) {
            case 1:
                applyCanvasTransform((Canvas) args[0], (Rect) args[1], (Float) args[2]);
                return null;
            case 2:
                drawArcSegment((Canvas) args[0], (Paint) args[1], (Float) args[2], (Float) args[3], (Integer) args[4]);
                return null;
            case 3:
                drawFullTrack((Canvas) args[0], (Paint) args[1]);
                return null;
            case 4:
            case 5:
            case 10:
                return getExtent();
            case 9:
                drawCap((Canvas) args[0], (Paint) args[1], (Float) args[2], (Float) args[3], (Float) args[4]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    // Indicator size plus the inset on both sides
    private int getExtent() {
        return config.size + config.inset * 2;
    }

    @Override
    public int getWidthScale() {
        return getExtent();
    }

    @Override
    public int getHeightScale() {
        return getExtent();
    }

    @Override
    public void applyCanvasTransform(Canvas canvas, Rect chartRect, float animFraction) {
        // Both scales divide by the same extent, size plus two insets; size 40, inset 4 and a
        // 96-pixel-wide rect give scaleX = 96 / 48 = 2.
        float scaleX = (float) chartRect.width() / getWidthScale();
        float scaleY = (float) chartRect.height() / getHeightScale();
        // Half the extent, 24 in that example, so the translation below lands at left + 48, the
        // rect's center.
        float halfSize = (config.size / 2f) + config.inset;

        // Move the origin to the center of the indicator
        canvas.translate(chartRect.left + halfSize * scaleX, chartRect.top + halfSize * scaleY);
        canvas.scale(scaleX, scaleY);
        canvas.rotate(-90f); // start from top

        // The clip is a square centered on the origin, so the rotation just applied doesn't change
        // what it covers.
        float clip = halfSize;
        canvas.clipRect(-clip, -clip, clip, clip);

        // Compute scaled parameters
        direction = config.direction == 0 ? 1 : -1;
        strokeWidth = config.strokeWidth * animFraction;
        capSize = config.capSize * animFraction;
        // Uses the unscaled configured stroke so that a full-width stroke's outer edge touches the
        // size boundary: size 40 and stroke 4 give radius 18, with the stroke spanning 16 to 20.
        radius = (config.size - config.strokeWidth) / 2f;

        // Alignment adjustment, shrinking to nothing as the fraction reaches 1
        if ((host.isStartMode() && config.alignment == 2)
                || (host.isEndMode() && config.mode == 1)) {
            // With stroke 4, fraction 0.5 adds 1 (radius 19) and fraction 0 adds 2, which puts the
            // ring on the outer edge at 20.
            radius += (1 - animFraction) * config.strokeWidth / 2f;
        } else if ((host.isStartMode() && config.alignment == 1)
                || (host.isEndMode() && config.mode == 2)) {
            // The mirror case pulls the ring inward by the same amount, down to 16 when the
            // fraction is 0.
            radius -= (1 - animFraction) * config.strokeWidth / 2f;
        }
    }


    @Override
    public void drawFullTrack(Canvas canvas, Paint paint) {
        // Blends the configured color with the host alpha; every paint setting is reset here
        // because drawArcSegment can leave the shared paint in FILL style.
        int color = MaterialColors.compositeARGBWithAlpha(config.color, host.getAlpha());

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        canvas.drawArc(
                new RectF(-radius, -radius, radius, radius),
                0f,
                360f,
                false,
                paint
        );
    }

    @Override
    public void drawArcSegment(Canvas canvas, Paint paint, float rawStart, float rawEnd, int color) {
        // Equal positions count as empty, so a full turn has to be passed as 0 to 1.
        if (rawStart == rawEnd) return; // nothing to draw

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        float startDeg = rawStart * 360f * direction;
        float sweepDeg;

        // When the end is below the start, the segment wraps past zero: start 0.9 and end 0.1 give
        // (1 + 0.1 − 0.9) × 360 = 72 degrees, starting at 324.
        if (rawEnd >= rawStart) {
            sweepDeg = (rawEnd - rawStart) * 360f;
        } else {
            sweepDeg = (1f + rawEnd - rawStart) * 360f;
        }
        // Negating both the start and the sweep mirrors the arc when direction is −1.
        sweepDeg *= direction;

        RectF oval = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(oval, startDeg, sweepDeg, false, paint);

        // Draw caps if needed
        if (capSize > 0 && Math.abs(sweepDeg) < 360f) {
            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, strokeWidth, capSize, startDeg);
            drawCap(canvas, paint, strokeWidth, capSize, startDeg + sweepDeg);
        }
    }


    private void drawCap(Canvas canvas, Paint paint, float strokeW, float capSz, float angleDeg) {
        canvas.save();
        // Rotating by the arc angle lines the x axis up with that radius, so a rectangle centered
        // on x = radius sits across the stroke; save and restore keep this rotation from reaching
        // later draws.
        canvas.rotate(angleDeg);

        float halfWidth = strokeW / 2f;

        canvas.drawRoundRect(
                new RectF(radius - halfWidth, capSz, radius + halfWidth, -capSz),
                capSz,
                capSz,
                paint
        );

        canvas.restore();
    }

}
