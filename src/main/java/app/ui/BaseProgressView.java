package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Progress indicator view whose spec (style) is created from its attributes. */
public abstract class BaseProgressView extends ProgressBar {
    public ProgressStyle style;

    public BaseProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        style = createStyle(context, attrs);
    }

    /** Creates the indicator's spec from the attributes. */
    public abstract ProgressStyle createStyle(Context context, AttributeSet attrs);

    public void setColorSchemeColors(int... colors) {
        style.colors = colors;
        invalidate();
    }

    public void setProgressCompat(int progress, boolean animate) {
        setProgress(progress, animate);
    }

    /** Sets the track thickness. */
    public void setTrackWidth(int thickness) {
        style.radius = thickness;
        requestLayout();
    }

    public IndicatorDrawable getIndeterminateIndicator() {
        Drawable drawable = getIndeterminateDrawable();
        return drawable instanceof IndicatorDrawable ? (IndicatorDrawable) drawable : null;
    }

    public Drawable getDeterminateIndicator() {
        return getProgressDrawable();
    }

    public boolean isVisibleToUser() {
        return isShown() && getWindowVisibility() == VISIBLE && isAttachedToWindow();
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
