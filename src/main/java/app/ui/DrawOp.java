package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One shadow-drawing step of a shape path, drawn with the given transform. */
public abstract class DrawOp {
    public final Matrix m = new Matrix();

    public abstract void draw(Matrix transform, DrawParams shadow, int elevation, Canvas canvas);

    public Object dispatch(int op, Object... args) {
        return null;
    }
}
