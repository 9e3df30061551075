package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** Progress indicator view whose spec (config) is created from its attributes. */
public abstract class BaseIndicatorView extends ProgressBar {
    public ProgressStyle config;
    public long startTime = -1;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        config = createIndeterminateDrawable(context, attrs);
    }

    /** Creates the indicator's spec from the attributes. */
    public abstract ProgressStyle createIndeterminateDrawable(Context context, AttributeSet attrs);

    public void setIndicatorLevel(int level) {
        setProgress(level);
    }

    /** Smallest track size: the track's corner radius. */
    public int getMinimumSize() {
        return config.innerRadius;
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }

    /** Shows the indicator now. */
    public static void performShow(BaseIndicatorView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setStartTime(BaseIndicatorView view, long startTime) {
        view.startTime = startTime;
    }
}
