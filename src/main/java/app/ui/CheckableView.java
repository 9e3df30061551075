package app.ui;

/** A view with a checked state, as passed to CheckedChangeListener. */
public interface CheckableView {}
