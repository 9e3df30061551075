/*
 * Adapts View.OnKeyListener to KeyHandler.handleKey, passing the stored view and controller ahead
 * of the event's source, key code and event. The boolean result tells the framework whether the
 * key was consumed. Dispatch code 1542 takes the same path with its arguments taken from args and
 * returns the boxed result.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * {@link View.OnKeyListener} wrapper that forwards key events
 * to the presenter.
 */
public final class KeyListenerAdapter implements View.OnKeyListener {
    public final KeyHandler presenter;
    public final View view;
    public final KeyContext controller;

    public KeyListenerAdapter(KeyHandler presenter, View view, KeyContext controller) {
        this.presenter = presenter;
        this.view = view;
        this.controller = controller;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1542:
                return presenter
                        .handleKey(view, controller, (View) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean onKey(
            View source, int keyCode, KeyEvent event) {
        return presenter
                .handleKey(view, controller, source, keyCode, event);
    }
}
