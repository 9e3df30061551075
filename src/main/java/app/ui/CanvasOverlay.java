package app.ui;

import android.graphics.Canvas;

/** Draws something onto a canvas. */
public interface CanvasOverlay {
    void drawOverlay(Canvas canvas);

    Object dispatch(int i, Object... args);
}
