package app.ui;

import android.view.View;

/** Callbacks of a swipe-to-dismiss behaviour: drag state changes and a dismissed view. */
public interface SwipeDismissCallback {
    void setState(int newState);

    void attachView(View view);

    Object dispatch(int code, Object... args);
}
