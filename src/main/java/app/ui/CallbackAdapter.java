/*
 * Consumes a Dismissible by dismissing it, sending accept through the same id-keyed dispatch as
 * invoke.
 */
package app.ui;

public final class CallbackAdapter implements Dispatchable {

    @Override
    public final void accept(Dismissible s) {
        dispatch(26151, s);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2311:
                // objArr[0] must be a Dismissible, or the cast throws ClassCastException.
                Dismissible s = (Dismissible) objArr[0];
                s.dismiss();
                break;
        }
        return null;
    }
}
