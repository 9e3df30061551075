/*
 * A GridLayout whose drawing, opacity, drawable, overlay colour, state and start/stop calls go to
 * a GridDelegate built over this view. Each public override passes a fixed id and its arguments
 * into handle. handle reduces the id by a modulus derived from SeedGenerator.getSeed() and
 * switches on the result. A key that matches no case returns null. A few cases call the GridLayout
 * implementation directly instead of the delegate. dispatch gives holders of the AnimatedTarget
 * interface the same switch.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class DelegatingGridLayout extends GridLayout implements AnimatedTarget {
    /**
     * Built during field initialisation, which runs only after the GridLayout constructor returns,
     * so any overridden method the superclass calls before then sees this field as null.
     */
    public final GridDelegate delegate = new GridDelegate(this);

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Shared by dispatch and every override, so the switch below is the only place where behaviour
     * is chosen.
     */
    private Object handle(int id, Object... args) {
        // The divisor depends on the runtime seed, so which case an id reaches is fixed only once
        // the seed is. Every id this class passes is positive, so the remainder is never negative.
        switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 215:
                // super.draw runs the superclass drawing without re-entering the overridden draw,
                // so this path never loops back into the delegate.
                super.draw((Canvas) args[0]);
                return null;
            case 224:
                this.delegate.setOverlayColor(((Integer) args[0]).intValue());
                return null;
            case 282:
                this.delegate.stop();
                return null;
            case 306:
                return this.delegate.getOverlayColor();
            case 324:
                this.delegate.start();
                return null;
            case 482:
                return this.delegate.getDrawable();
            case 662:
                // The delegate is null only while the superclass constructor is still running, and
                // drawing then falls back to the plain GridLayout.
                if (this.delegate != null) {
                    this.delegate.draw((Canvas) args[0]);
                    return null;
                }
                super.draw((Canvas) args[0]);
                return null;
            case 1110:
                // Reports the superclass opacity directly, bypassing the delegate.
                return Boolean.valueOf(super.isOpaque());
            case 1241:
                // Same constructor-time fallback as the drawing case, here for opacity.
                if (this.delegate != null) {
                    return Boolean.valueOf(this.delegate.isOpaque());
                }
                return Boolean.valueOf(super.isOpaque());
            case 1275:
                return this.delegate.getState();
            case 1369:
                this.delegate.setState((Point3F) args[0]);
                return null;
            case 2377:
                this.delegate.setDrawable((Drawable) args[0]);
                return null;
            default:
                return null;
        }
    }

    public DelegatingGridLayout(Context context) {
        // Passes null attributes, so no XML attributes are applied.
        this(context, null);
    }

    public DelegatingGridLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void draw(Canvas c) {
        handle(146086, c);
    }

    @Override
    public void drawContent(Canvas c) {
        handle(86039, c);
    }

    @Override
    public boolean isOpaque() {
        return ((Boolean) handle(196729)).booleanValue();
    }

    @Override
    public boolean isContentOpaque() {
        return ((Boolean) handle(36870)).booleanValue();
    }

    @Override
    public void setDrawable(Drawable d) {
        handle(121577, d);
    }

    @Override
    public Drawable getDrawable() {
        return (Drawable) handle(88690);
    }

    @Override
    public void setOverlayColor(int color) {
        handle(40752, color);
    }

    @Override
    public int getOverlayColor() {
        return ((Integer) handle(112354)).intValue();
    }

    @Override
    public Point3F getBackgroundState() {
        return (Point3F) handle(220603);
    }

    @Override
    public void setBackgroundState(Point3F point3F) {
        handle(32361, point3F);
    }

    @Override
    public void onStart() {
        handle(114756);
    }

    @Override
    public void onStop() {
        handle(169546);
    }
}
