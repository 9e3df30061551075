package app.ui;

import android.view.View;

/** Receiver of the clicks that ClickHandlerForwarder passes on. */
public interface ClickHandler {
    void handleClick(View view);
}
