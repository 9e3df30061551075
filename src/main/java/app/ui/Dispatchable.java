/*
 * Declares a selector-based invoke taking variable arguments, and an accept method receiving a
 * Dismissible.
 */
package app.ui;

public interface Dispatchable {

    Object invoke(int selector, Object... argsv);
    void accept(Dismissible dismissible);
}
