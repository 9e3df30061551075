/*
 * Callback for checked-state changes, plus a code-based dispatch entry.
 */
package app.ui;

public interface CheckedStateListener {
    public Object dispatch(int code, Object ... args);

    public void onCheckedStateChangedListener(ActionTarget target, int state);
}
