/*
 * Binds a target view to a listener holder when an action begins and unbinds it when the action
 * finishes, reached directly or through a code-based dispatch.
 */
package app.ui;

public class ActionDispatcher implements ActionListener {
    public final AnchorView target;
    public final BaseListenerHolder controller;
    public ActionDispatcher(AnchorView target, BaseListenerHolder controller) {
        this.target = target;
        this.controller = controller;
    }

    @Override
    public void begin() {
        controller.onBind(target);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Case 329 begins and case 2363 finishes; every path returns null.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 329:
                begin();
                break;
            case 2363:
                finish();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void finish() {
        controller.onUnbind(target);
    }
}
