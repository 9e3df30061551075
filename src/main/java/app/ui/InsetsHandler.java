package app.ui;

import android.view.View;

/** Receiver of the clicks that ClickForwarder passes on. */
public interface InsetsHandler {
    void handleClick(View view);
}
