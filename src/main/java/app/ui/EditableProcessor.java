/*
 * Contract for measuring an Editable's length and for dispatching numbered tasks with their
 * arguments.
 */
package app.ui;

import android.text.Editable;

public interface EditableProcessor {
    int computeLength(Editable editable);

    Object dispatch(int task, Object... args);
}
