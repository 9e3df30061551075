package app.ui;

import android.content.Context;

import android.app.Dialog;

/** Dialog that may be dismissed (cancelled) by the user. */
public class DismissController<C> extends Dialog {
    public boolean dismissible = true;

    public DismissController(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        dismissible = cancelable;
    }
}
