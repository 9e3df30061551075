/*
 * Wraps both Canvas.saveLayerAlpha overloads behind one static dispatcher. Each public helper
 * passes a fixed flag and its arguments to dispatchLayer, which chooses the overload from the
 * flag's remainder and returns the save count the canvas reports.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CanvasLayers {
    public static int saveLayerAlpha2(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return (int) dispatchLayer(183570, canvas, left, top, right, bottom, alpha);
    }

    public static int saveLayerAlphaRect(Canvas canvas, RectF bounds, int alpha) {
        return (int) dispatchLayer(228867, canvas, bounds, alpha);
    }

    /**
     * The flag is reduced modulo 0xda144913 ^ SeedGenerator.getSeed(). Remainder 2 reads a canvas,
     * four float edges and an int alpha from args by position. Remainder 3 reads a canvas, a RectF
     * and an alpha. Any other remainder gives null.
     */
    public static Object dispatchLayer(int flags, Object... args) {
        switch (flags % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                Canvas canvas = (Canvas) args[0];
                float l = (float) args[1];
                float t = (float) args[2];
                float r = (float) args[3];
                float b = (float) args[4];
                int a = (int) args[5];
                return canvas.saveLayerAlpha(l, t, r, b, a);
            case 3:
                Canvas themedTypeset = (Canvas) args[0];
                RectF bounds = (RectF) args[1];
                int i = (int) args[2];
                return themedTypeset.saveLayerAlpha(bounds, i);
        }
        return null;
    }
}
