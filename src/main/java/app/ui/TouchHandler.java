package app.ui;

/** Owner of a TouchDelegateListener. */
public interface TouchHandler {}
