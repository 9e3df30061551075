package app.ui;

/** Container of functions and properties (a class or a file) that a callable reference belongs to. */
public interface FieldRef {
}
