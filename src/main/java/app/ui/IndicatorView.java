package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Plain progress indicator view. */
public class IndicatorView extends ProgressBar {
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
