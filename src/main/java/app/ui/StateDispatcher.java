/*
 * Maps BaseDispatcher's untyped applyItem and applyItemAt entry points onto typed methods that
 * take a StateDispatcherItem. In this class those typed methods have empty bodies, so every route
 * ends with no effect unless a subclass overrides them.
 */
package app.ui;

public class StateDispatcher extends BaseDispatcher {

    /**
     * The state constants run from 0 to 4. Nothing here checks that a passed state is in that
     * range.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    public static final int STATE_FOURTH = 4;

    public void applyAt(StateDispatcherItem runnable, int state) {
    }

    @Override
    public void applyItemAt(Object item, int state) {
        // The cast throws ClassCastException if the item is not a StateDispatcherItem.
        applyAt((StateDispatcherItem) item, state);
    }

    public void apply(StateDispatcherItem runnable) {}

    @Override
    public void applyItem(Object item) {
        apply((StateDispatcherItem) item);
    }

    // Routes an encoded call code to the matching method; unknown codes go to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        // Keys 1 and 3 both go to applyAt, and keys 2 and 4 both go to apply. For applyAt, args[1]
        // is unboxed, so a null value throws NullPointerException.
        int key = code % (0xda144913 ^ SeedGenerator.getSeed());
        switch (key) {
            case 1:
                applyAt((StateDispatcherItem) args[0], (Integer) args[1]);
                break;
            case 2:
                apply((StateDispatcherItem) args[0]);
                break;
            case 3:
                applyAt((StateDispatcherItem) args[0], (Integer) args[1]);
                break;
            case 4:
                apply((StateDispatcherItem) args[0]);
                break;
            default:
                // The base class receives the already reduced key, not the original code.
                return super.dispatch(key, args);
        }
        return null;
    }
}
