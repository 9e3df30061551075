package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Layout holding an indicator view whose visibility its accessibility hint reports. */
public class InputLayout extends FrameLayout {
    public View indicatorView;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static View getIndicatorView(InputLayout layout) {
        return layout.indicatorView;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }
}
