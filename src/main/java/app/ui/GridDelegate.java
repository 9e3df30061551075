package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a view revealed in a circle: the content clipped to the circle of the reveal state
 * (centre x, y and radius z), the scrim colour over it and the overlay drawable at the centre.
 */
public class GridDelegate {
    public final AnimatedTarget target;
    public final View view;
    public final Path revealPath = new Path();
    public final Paint scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Point3F state;
    public Drawable drawable;
    public boolean started;

    public <T extends View & AnimatedTarget> GridDelegate(T target) {
        this.target = target;
        this.view = target;
        scrimPaint.setColor(Color.TRANSPARENT);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    private boolean revealed() {
        return state == null || state.isUnset();
    }

    public void draw(Canvas canvas) {
        if (revealed()) {
            target.drawContent(canvas);
        } else {
            int count = canvas.save();
            revealPath.rewind();
            revealPath.addCircle(state.x, state.y, state.z, Path.Direction.CW);
            canvas.clipPath(revealPath);
            target.drawContent(canvas);
            if (Color.alpha(scrimPaint.getColor()) != 0) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
            canvas.restoreToCount(count);
        }
        if (drawable != null && state != null) {
            Rect bounds = drawable.getBounds();
            float dx = state.x - bounds.width() / 2f;
            float dy = state.y - bounds.height() / 2f;
            canvas.translate(dx, dy);
            drawable.draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    public boolean isOpaque() {
        return target.isContentOpaque() && revealed();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        view.invalidate();
    }

    public int getOverlayColor() {
        return scrimPaint.getColor();
    }

    public void setOverlayColor(int color) {
        scrimPaint.setColor(color);
        view.invalidate();
    }

    public Point3F getState() {
        return state == null ? null : new Point3F(state);
    }

    public void setState(Point3F state) {
        this.state = state == null ? null : new Point3F(state);
        view.invalidate();
    }
}
