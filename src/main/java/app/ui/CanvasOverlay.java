package app.ui;

import android.graphics.Canvas;

/** Draws content onto a canvas that TransitionUtils has translated and scaled. */
public interface CanvasOverlay {
    void drawOverlay(Canvas canvas);
}
