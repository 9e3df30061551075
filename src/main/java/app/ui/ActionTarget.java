package app.ui;

/** Target of CallbackRunnable and CheckedStateListener: something with one action to perform. */
public interface ActionTarget {
    void performAction();
}
