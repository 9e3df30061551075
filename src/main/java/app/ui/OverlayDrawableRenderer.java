/*
 * Draws an OverlayHost's overlay drawable onto the canvas it is given, routing the call through a
 * selector switch.
 */
package app.ui;

import android.graphics.Canvas;

public class OverlayDrawableRenderer implements CanvasOverlay {
    public final OverlayHost drawable;

    public OverlayDrawableRenderer(OverlayHost drawable) {
        this.drawable = drawable;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        dispatchInternal(74116, canvas);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i %(0xda144913 ^ SeedGenerator.getSeed())) {
            case 212:
                Canvas canvas = (Canvas)args[0];
                // Only remainder 212 draws; the branch has no break and simply falls out of the
                // switch to return null.
                OverlayHost.getOverlayDrawable(drawable).draw(canvas);
        }
        return null;
    }
}
