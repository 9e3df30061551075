package app.ui;

/** Declaration container backed by a Java class. */
public interface MethodSource extends FieldRef {
    Class<?> getJavaClass();
}
