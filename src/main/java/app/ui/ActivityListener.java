package app.ui;

import android.app.Activity;

/** Told of activity events; returns whether it handled the event. */
public interface ActivityListener {
    boolean onActivityEvent(Activity activity, int event);

    Object dispatch(int code, Object... args);
}
