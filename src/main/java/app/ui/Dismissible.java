package app.ui;

/** Something that can be dismissed. */
public interface Dismissible {
    void dismiss();
}
