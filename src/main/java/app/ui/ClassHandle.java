package app.ui;

/** Declaration container that is a class (not a file facade). */
public interface ClassHandle extends FieldRef {
}
