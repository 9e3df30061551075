package app.ui;

/** Owner of a FractionUpdateListener; the listener calls nothing on it. */
public interface FractionHost {}
