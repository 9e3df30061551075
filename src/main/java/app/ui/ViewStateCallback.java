/*
 * A contract for attaching a View and setting an int state, alongside the generic id-based
 * dispatch entry point.
 */
package app.ui;

import android.view.View;

public interface ViewStateCallback {
    void attachView(View view);

    Object dispatch(int id, Object... args);

    void setState(int state);
}
