/*
 * Dispatchable whose accept calls dismiss() on the given Dismissible, by way of dispatch.
 */
package app.ui;

public final class ViewUpdater implements Dispatchable {
    @Override
    public final void accept(Dismissible viewWrapper) {
        dispatch(204951, viewWrapper);
    }

    private Object dispatch(int method, Object... args) {
        // Only one remainder calls dismiss(); any other remainder does nothing and returns null.
        switch (method % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2311:
                ((Dismissible) args[0]).dismiss();
                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }
}
