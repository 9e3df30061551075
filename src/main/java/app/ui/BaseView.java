package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Plain view base of LegacyView. */
public class BaseView extends View {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
