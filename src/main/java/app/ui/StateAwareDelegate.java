/*
 * Contract for delegates that expose drawable state and route numbered calls.
 */
package app.ui;

public interface StateAwareDelegate {

    Object dispatch(int i, Object... objArr);

    int[] getState();

    void refreshState();

    boolean onStateChange(int[] iArr);
}
