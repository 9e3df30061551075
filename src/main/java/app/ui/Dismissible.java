package app.ui;

/** Something that can be dismissed (a dialog, a popup, a sheet). */
public interface Dismissible {
    void dismiss();
}
