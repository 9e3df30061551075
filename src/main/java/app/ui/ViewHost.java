package app.ui;

import android.view.View;

/** An overlay over a view group that holds views. */
public interface ViewHost {
    void add(View view);

    void remove(View view);
}
