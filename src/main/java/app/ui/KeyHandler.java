package app.ui;

import android.view.KeyEvent;
import android.view.View;

/** Handles a key event on a source view, for a view and its key context. */
public interface KeyHandler {
    boolean handleKey(View view, KeyContext context, View source, int keyCode, KeyEvent event);
}
