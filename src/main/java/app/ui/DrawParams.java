package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Draws the soft shadow along an edge: a gradient from the shadow colour to transparent. */
public class DrawParams {
    public final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int startColor;
    public int middleColor;
    public int endColor;

    public DrawParams() {
        setShadowColor(Color.BLACK);
    }

    public void setShadowColor(int color) {
        startColor = (color & 0x00FFFFFF) | 0x44000000;
        middleColor = (color & 0x00FFFFFF) | 0x14000000;
        endColor = color & 0x00FFFFFF;
    }

    /** Draws the shadow of an edge lying along {@code bounds}, {@code elevation} pixels deep. */
    public void applyTo(Canvas canvas, Matrix transform, RectF bounds, int elevation) {
        bounds.bottom += elevation;
        bounds.offset(0, -elevation);
        edgePaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
                new int[] {endColor, middleColor, startColor}, new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }
}
