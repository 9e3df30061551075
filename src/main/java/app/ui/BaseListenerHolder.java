/*
 * Base for listeners tied to an AnchorView: the bind and unbind hooks do nothing unless
 * overridden, and dispatch reduces its code modulo a seed-derived key, casting the first argument
 * for codes 1 and 2, and returns null in every case.
 */
package app.ui;

public abstract class BaseListenerHolder {

    public void onBind(AnchorView associatedCheckable) {
        // Does nothing by default.
    }

    public void onUnbind(AnchorView associatedCheckable) {
        // Does nothing by default.
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1: {
                AnchorView view = (AnchorView) args[0];
                break;
            }
            case 2: {
                AnchorView view = (AnchorView) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
