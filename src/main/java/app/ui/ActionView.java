package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Grid of a header item's entries (the view under R.id.header_action). */
public class ActionView extends GridView {
    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
