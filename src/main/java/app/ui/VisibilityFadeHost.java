package app.ui;

/** Owner type of a listener; the listener calls nothing on it. */
public interface VisibilityFadeHost {}
