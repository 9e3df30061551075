package app.ui;

import android.content.Context;
import android.view.View;
import android.app.Dialog;

/** A dialog that a click outside its content cancels, when it is dismissible. */
public class DismissController<C> extends Dialog {
    public boolean dismissible = true;

    public DismissController(Context context, int theme) {
        super(context, theme);
    }

    /** Click on the area outside the content. */
    public void handleClick(View view) {
        if (dismissible && isShowing()) {
            cancel();
        }
    }
}
