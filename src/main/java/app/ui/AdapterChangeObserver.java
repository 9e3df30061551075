/*
 * Forwards data set change notifications to the held DataAdapter. Both callbacks and the public
 * call method pass an integer key to dispatch, which picks a branch from the key's remainder. Two
 * branches call onDataChanged, and any other remainder does nothing.
 */
package app.ui;

import android.database.DataSetObserver;

public class AdapterChangeObserver extends DataSetObserver {
    public final DataAdapter adapter;

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public AdapterChangeObserver(DataAdapter cursorAdapter) {
        super();
        this.adapter = cursorAdapter;
    }

    @Override
    public void onChanged() {
        dispatch(102514);
    }

    @Override
    public void onInvalidated() {
        dispatch(121587);
    }

    // Routes each call key to its implementation.
    private Object dispatch(int i, Object... objArr) {
        // The divisor is derived from SeedGenerator.getSeed() at each call, so the branch reached
        // depends on that seed; a zero divisor would throw ArithmeticException.
        switch (i % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 2:
                adapter.onDataChanged();
                break;
            case 3:
                adapter.onDataChanged();
                break;
            default:
                return null;
        }
        return null;
    }
}
