package app.ui;

/** The view that a BaseListenerHolder is bound to while an action runs. */
public interface AnchorView {}
