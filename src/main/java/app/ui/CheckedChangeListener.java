/*
 * Callback contract for check-state changes on a CheckableView, plus an id-keyed dispatch entry
 * point.
 */
package app.ui;

public interface CheckedChangeListener {
    void onCheckedChanged(CheckableView view, boolean checked);

    Object dispatch(int id, Object... args);
}
