/*
 * Turns panel state codes and view attach events into PanelManager singleton notifications about
 * the host's target. State 0 reports idle, states 1 and 2 report active, and any other value is
 * ignored.
 */
package app.ui;

import android.view.View;

public class PanelEventHandler implements SwipeDismissCallback {

    public final AnimationHost host;

    public PanelEventHandler( AnimationHost host) {
        this.host = host;
    }

    // Routes an encoded call code to the matching callback.
    @Override
    public Object dispatch(int code, Object... args) {
        // Remainder 371 calls setState with an unboxed Integer, so a null argument throws;
        // remainder 1321 calls attachView.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 371:
                setState((Integer) args[0]);
                break;
            case 1321:
                attachView((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void setState(int newState) {
        if (newState == 0) {
            PanelManager.getInstance().onIdle(host.target);
        }
        else if (newState == 1 ||
                newState == 2) {
            PanelManager.getInstance().onActive(host.target);
        }
    }

    @Override
    public void attachView(View view) {
        // A view that already has a parent is set to GONE, which also removes its layout space; a
        // view without a parent keeps its visibility.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        // The host is reset to state 0 whether or not the view was hidden.
        host.updateState(0);
    }
}
