/*
 * Contract for items that paint onto a Canvas and answer request codes.
 */
package app.ui;

import android.graphics.Canvas;

public interface CanvasDrawer {
    /**
     * Draw your item.
     */
    void draw2(Canvas canvas);

    Object dispatch(int method, Object... args);
}
