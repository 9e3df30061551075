package app.ui;

import android.view.View;

/** Receiver of the clicks that ClickForwarder3 passes on. */
public interface ClickHandler {
    void handleClick(View view);
}
