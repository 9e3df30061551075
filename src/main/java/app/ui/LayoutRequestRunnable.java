/*
 * Runs as a Runnable that asks the host container's view for a new layout pass. run() goes through
 * dispatch, and only an id whose remainder is 1906 reaches requestLayout(); any other id returns
 * null without effect.
 */
package app.ui;

public class LayoutRequestRunnable implements Runnable {
    public final DropdownContainer host;

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void run() {
        dispatch(71042, new Object[0]);
    }

    public LayoutRequestRunnable(DropdownContainer dropdownContainer) {
        this.host = dropdownContainer;
    }

    // routes an encoded call id to its implementation
    private Object dispatch(int i, Object... args) {
        if (i % (0xda144913 ^ SeedGenerator.getSeed()) != 1906) {
            return null;
        }
        this.host.view.requestLayout();
        return null;
    }
}
