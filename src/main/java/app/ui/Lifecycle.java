/*
 * Start and stop callbacks plus a code-based dispatch entry.
 */
package app.ui;

public interface Lifecycle {
    Object dispatch(int code, Object... args);

    void onStart();

    void onStop();
}
