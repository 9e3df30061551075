package app.ui;

/** An item that a StateDispatcher applies. */
public interface StateDispatcherItem {
}
