/*
 * Adapts an AnimationHandler to Runnable so it can be posted or scheduled; running it routes
 * through dispatchInstance, whose single case calls the handler's runAction.
 */
package app.ui;

public final class ActionRunnable implements Runnable {

    public final AnimationHandler callback;

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    /**
     * The code is reduced modulo a value derived from SeedGenerator before the switch; any index
     * other than the one case returns null without touching the handler.
     */
    private Object dispatchInstance(int code, Object... args) {
        Object rtn = null;
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        switch(index) {
        case 1906:
            callback.runAction();
            break;
        default: 
            return null;
        }
        return rtn;
    }

    @Override
    public final void run() {
        dispatchInstance(80578);
    }

    public ActionRunnable(AnimationHandler callback) {
        this.callback = callback;
    }
}
