/*
 * Calls performAction on the DropdownPopup given at construction when the runnable is run. run and
 * the public dispatch share a private switch whose matching case falls through to that call, while
 * other remainders do nothing.
 */
package app.ui;

public final class DropdownToggleRunnable
implements Runnable {
    public final DropdownPopup host;

    @Override
    public final void run() {
        this.dispatchRun(171170, new Object[0]);
    }

    private Object dispatchRun(int n, Object ... objectArray) {
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            case 1906: 
        }
        this.host.performAction();
        return null;
    }

    public DropdownToggleRunnable(DropdownPopup dropdownPopup) {
        this.host = dropdownPopup;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchRun(n, objectArray);
    }
}
