/*
 * Holds a transition config and an int, both fixed at construction, and when run applies the
 * theme's path motion for that code through BaseTransitionConfig.applyPathMotionFromTheme. run
 * sends a fixed id through dispatch.
 */
package app.ui;

public class DeferredAction implements Runnable {
    public final BaseTransitionConfig target;
    public final int code;

    public DeferredAction(BaseTransitionConfig config, int i) {
        target = config;
        code = i;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void run() {
        dispatch(154482);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1906:
                BaseTransitionConfig.applyPathMotionFromTheme(target, code);
                return null;
            default:
                return null;
        }
    }
}
