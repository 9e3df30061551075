/*
 * Drawing hooks whose public methods box their arguments into an Object array and pass them, with
 * a fixed code, to one switch. The switch picks a case by that code modulo a seed-derived divisor
 * and unpacks the arguments by position.
 */
package app.ui;

import android.graphics.RectF;

public class DrawOps {

    @Deprecated
    public void drawAt(float left, float top, DrawContext ctx) {
        dispatchCase(157345, left, top, ctx);
    }

    public void drawInRect(DrawContext ctx, float ox, float oy, RectF shape, RectMeasurer measurer) {
        dispatchCase(169267, ctx, ox, oy, shape, measurer);
    }

    public void drawShape(DrawContext ctx, float ox, float oy, float shape) {
        dispatchCase(197874, ctx, ox, oy, shape);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    private Object dispatchCase(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                // The base implementation draws nothing.
                break;
            case 2:
                {
                    // Reads a DrawContext and then two boxed Floats, so its caller must pass them
                    // in that order.
                    DrawContext ctx = (DrawContext) args[0];
                    float ox = (Float) args[1];
                    float oy = (Float) args[2];
                    // drawAt takes the context last, so the arguments are reordered here.
                    drawAt(ox, oy, ctx);
                    break;
                }
            case 3:
                {
                    DrawContext ctx = (DrawContext) args[0];
                    float ox = (Float) args[1];
                    float oy = (Float) args[2];
                    RectF shape = (RectF) args[3];
                    // The measurer reduces the RectF to one float, which takes the rectangle's
                    // place as drawShape's last argument.
                    drawShape(ctx, ox, oy, ((RectMeasurer) args[4]).measureRect(shape));
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
