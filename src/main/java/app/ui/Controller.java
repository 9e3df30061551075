/*
 * Abstract base that receives state updates of type S, with an optional refresh step that does
 * nothing by default.
 */
package app.ui;

public abstract class Controller<S> {
    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Case 1 runs refresh.
            case 1:
                refresh();
                return null;
            default:
                return null;
        }
    }
    public abstract void onUpdate(S state);
    public void refresh() {}
}
