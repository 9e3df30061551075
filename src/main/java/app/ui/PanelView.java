package app.ui;

/** Argument type passed through DeferredRunner to AnimatedPanel. */
public interface PanelView {}
