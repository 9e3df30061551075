package app.ui;

/** State that a key handler and deferred panel runs are given along with the view. */
public class KeyContext {
}
