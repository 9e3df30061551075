/*
 * Sends each click it receives to an InsetsHandler.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final InsetsHandler handler;

    public ClickForwarder(InsetsHandler handler) {
        this.handler = handler;
    }

    public Object dispatch(int code, Object... args) {
        // Case 1466 performs a click on the view in the first argument.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1466:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handler.handleClick(view);
    }
}
