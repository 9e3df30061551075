/*
 * Declares attach and detach callbacks for a view type, plus a generic dispatch entry point.
 */
package app.ui;

import android.view.View;

public interface ViewLifecycle<T extends View> {
    void onAttach(T view);

    void onDetach(T view);

    Object dispatch(int method, Object... args);
}
