/*
 * Callback contract pairing a no-argument execute action with a token-keyed dispatch entry point.
 */
package app.ui;

public interface TaskCallback {
    void execute();

    Object dispatch(int i, Object... objArr);
}
