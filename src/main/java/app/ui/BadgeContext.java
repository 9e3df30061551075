package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

/** Badge drawn at the top end corner of an anchor view, as a filled dot. */
public class BadgeContext extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect anchorBounds = new Rect();
    public int radius = 8;
    public int horizontalOffset;
    public int verticalOffset;
    public View anchor;

    public BadgeContext() {
        paint.setColor(0xFFB3261E);
    }

    /** Places the badge over the anchor's top end corner, moved by the offsets. */
    public void updateBounds(View anchor) {
        this.anchor = anchor;
        anchor.getDrawingRect(anchorBounds);
        int centerX = anchorBounds.right - horizontalOffset;
        int centerY = anchorBounds.top + verticalOffset;
        setBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    /** Moves the badge to the anchor (posted by TransitionStarter once a parent wraps it). */
    public void attach(View anchor, FrameLayout parent) {
        updateBounds(anchor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
